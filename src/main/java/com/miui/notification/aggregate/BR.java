package com.miui.notification.aggregate;

/** The bindable variable ids of the aggregate module's layouts. */
public class BR {
  public static final int _all = 0;

  public static final int menuState = 1;
}
