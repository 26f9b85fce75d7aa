/*
 * Stands in for the system when a function is run from the command line. addChannel fills the
 * static CHANNELS map and installs a stub notification service over it. run finds the id in each
 * class of INVENTORIES, builds every parameter object with build, calls the invoker inside
 * runBlocking and turns the outcome into text with describe. The stub reads CHANNELS on every
 * call, so the channels added before run are the ones the function sees, and channel updates made
 * by a function change the map in place.
 */
package start;

import android.app.INotificationManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.appfunctions.AppFunctionException;
import android.content.Context;
import android.content.pm.ParceledListSlice;
import android.os.Bundle;
import androidx.appfunctions.AppFunctionContext;
import androidx.appfunctions.internal.AppFunctionInventory;
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionDataTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionParameterMetadata;
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;
import app.appfunctions.AppFunctionInvoker;
import app.appfunctions.AppFunctionInvokerHolder;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import miui.notification.management.manager.NotificationManagerServiceCompat;

/**
 * The system's part in running an app function (--function ID [--extra KEY=VALUE]...): it finds the
 * function's parameters in the app's inventories, builds each parameter object from the extras by
 * its properties, runs the function through the app's invoker and describes what comes back.
 */
final class AppFunctionHost {
    /** The app's function inventories (what the app-functions compiler would list). */
    private static final String[] INVENTORIES = {
        "notification.devicestate.DeviceStateMetadataProvider",
        "notification.devicestate.GetNotificationsDeviceStateProvider",
        "notification.devicestate.SetDeviceStateItemProvider",
    };

    /** The notification channels of the device's apps (--channel), as the system's notification service keeps them. */
    private static final Map<String, List<NotificationChannel>> CHANNELS = new LinkedHashMap<>();

    private AppFunctionHost() {}

    /** --channel PACKAGE,ID,NAME: the app holds this notification channel. */
    static String addChannel(String spec) {
        // The limit of 3 keeps any further commas in the name:
        // "com.example.chat,messages,Messages, direct" gives the name "Messages, direct". A spec
        // with fewer than two commas throws ArrayIndexOutOfBoundsException.
        String[] parts = spec.split(",", 3);
        // A package's channels keep the order they were added in, and all of them get default
        // importance.
        CHANNELS.computeIfAbsent(parts[0], pkg -> new ArrayList<>())
                .add(new NotificationChannel(parts[1], parts[2], NotificationManager.IMPORTANCE_DEFAULT));
        // A new stub is installed on every call, but each one reads the shared map, so the latest
        // stub sees every channel added so far.
        NotificationManagerServiceCompat.INSTANCE.setSINM(new INotificationManager.Default() {
            @Override
            public ParceledListSlice getNotificationChannelsForPackage(String pkg, int uid, boolean includeDeleted) {
                return new ParceledListSlice<>(CHANNELS.getOrDefault(pkg, List.of()));
            }

            @Override
            public NotificationChannel getNotificationChannelForPackage(String pkg, int uid, String channelId,
                    String conversationId, boolean includeDeleted) {
                // Returns the first channel with the id, or null when the package has no such
                // channel; the conversation id plays no part.
                return CHANNELS.getOrDefault(pkg, List.of()).stream()
                        .filter(channel -> channel.getId().equals(channelId)).findFirst().orElse(null);
            }

            @Override
            public void updateNotificationChannelForPackage(String pkg, int uid, NotificationChannel channel) {
                List<NotificationChannel> channels = CHANNELS.get(pkg);
                // The matching channel is swapped in place, keeping the list's order. An id that
                // is not in the list changes nothing.
                channels.replaceAll(old -> old.getId().equals(channel.getId()) ? channel : old);
            }
        });
        // For the spec above, this returns: channel messages "Messages, direct" of
        // com.example.chat.
        return "channel " + parts[1] + " \"" + parts[2] + "\" of " + parts[0];
    }

    static String run(Context context, String id, Bundle extras) throws Exception {
        // Insertion order keeps the parameters in the order the metadata lists them.
        Map<String, Object> params = new LinkedHashMap<>();
        // Every inventory is searched, and one that does not list the id is skipped. If none lists
        // it, params stays empty and the invoker is still called.
        for (String name : INVENTORIES) {
            AppFunctionInventory inventory =
                    (AppFunctionInventory) Class.forName(name).getDeclaredConstructor().newInstance();
            CompileTimeAppFunctionMetadata function = inventory.getFunctionIdToMetadataMap().get(id);
            if (function == null) {
                continue;
            }
            for (AppFunctionParameterMetadata parameter : function.getParameters()) {
                // Each parameter is taken to be a reference to an object type. That type is looked
                // up by name in the same inventory's component metadata and built from the extras.
                String type = ((AppFunctionReferenceTypeMetadata) parameter.getDataType()).getReferenceDataType();
                params.put(parameter.getName(), build((AppFunctionObjectTypeMetadata)
                        inventory.getComponentsMetadata().getDataTypes().get(type), extras));
            }
        }
        AppFunctionInvoker invoker = AppFunctionInvokerHolder.instance.getInvoker();
        Object result;
        // An AppFunctionException can arrive in two ways. It is returned as a value by invoke when
        // unsafeInvoke throws it directly, or thrown out of runBlocking when it is raised later.
        // Both ways end in result and are reported as text, while any other exception is rethrown.
        try {
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    invoke(invoker, new AppFunctionContext(context), id, params, continuation));
        } catch (Exception e) {
            result = e;
        }
        if (result instanceof AppFunctionException) {
            AppFunctionException error = (AppFunctionException) result;
            return "error " + error.getErrorCode() + ": " + error.getErrorMessage();
        }
        if (result instanceof Exception) {
            throw (Exception) result;
        }
        return describe(result);
    }

    /**
     * Java calls the Kotlin suspend function by passing the coroutine's continuation. Catching
     * here turns a directly thrown AppFunctionException into a return value.
     */
    private static Object invoke(AppFunctionInvoker invoker, AppFunctionContext context, String id,
            Map<String, Object> params, Continuation<Object> continuation) {
        try {
            return invoker.unsafeInvoke(context, id, params, continuation);
        } catch (AppFunctionException e) {
            return e;
        }
    }

    /** The object of this type, its properties taken from the extras by name, in their order. */
    private static Object build(AppFunctionObjectTypeMetadata type, Bundle extras) throws Exception {
        // Values follow the order of the metadata's property map and are passed to the constructor
        // by position, so that order has to match the constructor's parameter order.
        List<Object> values = new ArrayList<>();
        for (Map.Entry<String, AppFunctionDataTypeMetadata> property : type.getProperties().entrySet()) {
            Object value = extras.get(property.getKey());
            // An array property takes a comma-separated extra: "a,b" becomes [a, b], and a missing
            // extra becomes an empty list. Any other property passes the extra as stored, or null
            // when it is absent.
            if (property.getValue() instanceof AppFunctionArrayTypeMetadata) {
                value = value == null ? List.of() : List.of(value.toString().split(","));
            }
            values.add(value);
        }
        // The first public constructor with as many parameters as there are properties is used.
        // Parameter types are not compared, so a value of the wrong type fails inside newInstance.
        for (Constructor<?> constructor : Class.forName(type.getQualifiedName()).getConstructors()) {
            if (constructor.getParameterCount() == values.size()) {
                return constructor.newInstance(values.toArray());
            }
        }
        // Reached when no public constructor has that parameter count.
        throw new IllegalArgumentException("no constructor for " + type.getQualifiedName());
    }

    private static String describe(Object value) throws IllegalAccessException {
        // A list is described item by item and printed as [a, b].
        if (value instanceof List) {
            List<String> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(describe(item));
            }
            return items.toString();
        }
        // null and any value outside the app-functions schema package, such as a string or a
        // number, print through String.valueOf.
        if (value == null || !value.getClass().getName().startsWith("com.google.android.appfunctions")) {
            return String.valueOf(value);
        }
        // A schema object prints as SimpleName{field=value, ...} over its non-static declared
        // fields, with each value described recursively. setAccessible lets private fields be
        // read.
        StringBuilder text = new StringBuilder(value.getClass().getSimpleName()).append('{');
        for (Field field : value.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                // No separator is added right after the opening brace, so the first field has no
                // leading comma.
                text.append(text.charAt(text.length() - 1) == '{' ? "" : ", ")
                        .append(field.getName()).append('=').append(describe(field.get(value)));
            }
        }
        return text.append('}').toString();
    }
}
