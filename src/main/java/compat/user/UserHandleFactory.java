/*
 * Wraps a raw user id in a UserHandle through its constructor.
 */
package compat.user;

import android.os.UserHandle;

public abstract class UserHandleFactory {
    public static UserHandle createUserHandle(int userId) {
        return new UserHandle(userId);
    }
}
