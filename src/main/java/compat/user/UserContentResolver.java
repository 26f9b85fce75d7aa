/*
 * Gets a ContentResolver bound to another user by creating a context for that user with no flags.
 */
package compat.user;

import android.content.ContentResolver;
import android.content.Context;
import android.os.UserHandle;

public abstract class UserContentResolver {
    public static ContentResolver getContentResolver(Context ctx, UserHandle handle) {
        return ctx.createContextAsUser(handle, 0).getContentResolver();
    }
}
