/*
 * Source-only marker for int fields and parameters; its constants 0, 4 and 8 match View.VISIBLE,
 * View.INVISIBLE and View.GONE.
 */
package miui.notification.management.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.SOURCE)
public @interface Visibility {
    int VISIBLE = 0x00000000;

    int INVISIBLE = 0x00000004;

    int GONE = 0x00000008;
}
