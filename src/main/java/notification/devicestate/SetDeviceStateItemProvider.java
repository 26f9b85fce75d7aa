/*
 * Describes one app function that writes a device state item, as androidx AppFunctions schema
 * metadata. The constructor builds two flat object types, a params type and a response type.
 * Neither holds a reference to another object type, so the components map resolves only the nested
 * descriptor's two references. Each field map and required list is built before the type that
 * binds it.
 */
package notification.devicestate;

import androidx.appfunctions.internal.AppFunctionInventory;
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionBooleanTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata;
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionParameterMetadata;
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionResponseMetadata;
import androidx.appfunctions.metadata.AppFunctionSchemaMetadata;
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

// Schema metadata for the setDeviceStateItem app function.
public final class SetDeviceStateItemProvider implements AppFunctionInventory {
    /**
     * The key repeats the descriptor's id string, so both must change together. The initializer
     * runs before the constructor body and triggers static setup of the nested class.
     */
    public final Map functionIdToMetadata = MapsKt.mapOf(
            TuplesKt.to("com.miui.notification.appfunctions.executors.SetDeviceStateImpl#setDeviceStateItem", SetDeviceStateItemFunction.INSTANCE.getFunctionMetadata())
    );
    /**
     * Has two entries, params and response. Only the nested descriptor refers to them by name.
     */
    public final Map componentsMap;
    public final AppFunctionComponentsMetadata componentsMetadata;
    public final AppFunctionStringTypeMetadata keyField;
    public final AppFunctionStringTypeMetadata itemizationKeyField;
    public final AppFunctionArrayTypeMetadata itemizationKeysField;
    public final AppFunctionStringTypeMetadata valueField;
    public final AppFunctionBooleanTypeMetadata requestInitiatedWhileUnlocked;
    public final Map paramsFields;
    public final List paramsRequired;
    public final AppFunctionObjectTypeMetadata paramsMessage;
    public final AppFunctionBooleanTypeMetadata isSuccessfulField;
    public final AppFunctionStringTypeMetadata currentValueField;
    public final AppFunctionStringTypeMetadata failureReasonField;
    public final Map responseFields;
    public final List responseRequired;
    public final AppFunctionObjectTypeMetadata responseMessage;

    /**
     * Blank finals are assigned once each. The field maps and required lists must be built before
     * the object types that read them.
     */
    public SetDeviceStateItemProvider() {
        keyField = new AppFunctionStringTypeMetadata(false, "", null);
        itemizationKeyField = new AppFunctionStringTypeMetadata(false, "", null);
        // An array of non-null strings. The array itself is not nullable, yet it is left out of
        // the required list, so a caller may omit it.
        itemizationKeysField = new AppFunctionArrayTypeMetadata(itemizationKeyField, false, "");
        // The new value is typed as a plain string whatever the item.
        valueField = new AppFunctionStringTypeMetadata(false, "", null);
        requestInitiatedWhileUnlocked = new AppFunctionBooleanTypeMetadata(true, "");
        paramsFields = MapsKt.mapOf(
                TuplesKt.to("key", keyField),
                TuplesKt.to("itemizationKeys", itemizationKeysField),
                TuplesKt.to("value", valueField),
                TuplesKt.to("requestInitiatedWhileUnlocked", requestInitiatedWhileUnlocked)
        );
        // key and value are required, while itemizationKeys and requestInitiatedWhileUnlocked are
        // optional.
        paramsRequired = CollectionsKt.listOf(new String[]{"key", "value"});
        paramsMessage = new AppFunctionObjectTypeMetadata(paramsFields, paramsRequired, "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams", true, "");

        // The outcome flag is not nullable.
        isSuccessfulField = new AppFunctionBooleanTypeMetadata(false, "");
        currentValueField = new AppFunctionStringTypeMetadata(false, "", null);
        // failureReason is the only nullable response field.
        failureReasonField = new AppFunctionStringTypeMetadata(true, "", null);
        responseFields = MapsKt.mapOf(
                TuplesKt.to("isSuccessful", isSuccessfulField),
                TuplesKt.to("currentValue", currentValueField),
                TuplesKt.to("failureReason", failureReasonField)
        );
        // Both the flag and currentValue must appear in every response, whether or not
        // failureReason is set.
        responseRequired = CollectionsKt.listOf(new String[]{"isSuccessful", "currentValue"});
        responseMessage = new AppFunctionObjectTypeMetadata(responseFields, responseRequired, "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemResponse", true, "");

        // These two names must match the strings used by the nested descriptor's references.
        componentsMap = MapsKt.mapOf(
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams", paramsMessage),
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemResponse", responseMessage)
        );
        componentsMetadata = new AppFunctionComponentsMetadata(componentsMap);
    }

    @Override
    public AppFunctionComponentsMetadata getComponentsMetadata() {
        return componentsMetadata;
    }

    @Override
    public Map getFunctionIdToMetadataMap() {
        return functionIdToMetadata;
    }

    public static final class SetDeviceStateItemFunction {
        public static final SetDeviceStateItemFunction INSTANCE = new SetDeviceStateItemFunction();

        public static final AppFunctionSchemaMetadata functionIdentifier = new AppFunctionSchemaMetadata(
                "device_state",
                "setDeviceStateItem",
                1L
        );

        public static final AppFunctionReferenceTypeMetadata paramsMessage = new AppFunctionReferenceTypeMetadata(
                "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams",
                false,
                ""
        );

        /**
         * The single parameter is named setDeviceStateItemParams and flagged true as required.
         */
        public static final AppFunctionParameterMetadata paramsLayout = new AppFunctionParameterMetadata(
                "setDeviceStateItemParams",
                true,
                paramsMessage,
                ""
        );

        public static final List paramsFieldList = CollectionsKt.listOf(paramsLayout);

        public static final AppFunctionReferenceTypeMetadata responseMessage = new AppFunctionReferenceTypeMetadata(
                "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemResponse",
                false,
                ""
        );

        public static final AppFunctionResponseMetadata responseField = new AppFunctionResponseMetadata(responseMessage, "");

        /**
         * The id must equal the key in functionIdToMetadata. The two trailing arguments are null.
         */
        public static final CompileTimeAppFunctionMetadata functionDescriptor = new CompileTimeAppFunctionMetadata(
                "com.miui.notification.appfunctions.executors.SetDeviceStateImpl#setDeviceStateItem",
                true,
                functionIdentifier,
                paramsFieldList,
                responseField,
                null,
                null
        );

        public final CompileTimeAppFunctionMetadata getFunctionMetadata() {
            return functionDescriptor;
        }
    }
}
