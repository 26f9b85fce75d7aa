/*
 * An empty abstract class with no members, which cannot be instantiated directly.
 */
package miui.notification.management.viewholder;

public abstract class ViewHolderMarker {
}
