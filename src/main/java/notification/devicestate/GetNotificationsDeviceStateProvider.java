/*
 * Describes one app function that reports notification device state, as androidx AppFunctions
 * schema metadata. The constructor builds five object types: the params, LocalizedString,
 * DeviceStateItem, PerScreenDeviceStates and the response. Each type's field map and required-key
 * list are built before the type itself. Types refer to each other only by qualified name, and the
 * components map resolves those names. The nested class builds the function descriptor, which the
 * function-id map exposes through the inventory getters.
 */
package notification.devicestate;

import androidx.appfunctions.internal.AppFunctionInventory;
import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionBooleanTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata;
import androidx.appfunctions.metadata.AppFunctionLongTypeMetadata;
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

// Schema metadata for the getNotificationsDeviceState app function.
public final class GetNotificationsDeviceStateProvider implements AppFunctionInventory {
    /**
     * The key repeats the id string given as the descriptor's first argument, so both must change
     * together. This initializer runs before the constructor body and starts static setup of the
     * nested class.
     */
    public final Map functionIdToMetadata = MapsKt.mapOf(
            TuplesKt.to("com.miui.notification.appfunctions.executors.GetNotificationsDeviceStateImpl#getNotificationsDeviceState", GetNotificationsDeviceStateFunction.INSTANCE.getFunctionMetadata())
    );
    /**
     * Holds the five object types, keyed by qualified name. It is assigned near the end of the
     * constructor.
     */
    public final Map componentsMap;
    public final AppFunctionComponentsMetadata componentsMetadata;
    public final AppFunctionBooleanTypeMetadata requestInitiatedWhileUnlocked;
    public final Map requestParamsFields;
    public final List requestParamsRequired;
    public final AppFunctionObjectTypeMetadata getNotificationsDeviceStateParamsType;
    public final AppFunctionStringTypeMetadata englishField;
    public final AppFunctionStringTypeMetadata localizedField;
    public final Map localizedStringFields;
    public final List localizedStringRequired;
    public final AppFunctionObjectTypeMetadata localizedStringType;
    public final AppFunctionStringTypeMetadata keyField;
    public final AppFunctionStringTypeMetadata purposeField;
    public final AppFunctionReferenceTypeMetadata nameField;
    public final AppFunctionStringTypeMetadata jsonValueField;
    public final AppFunctionLongTypeMetadata lastUpdatedField;
    public final AppFunctionStringTypeMetadata hintTextField;
    public final Map deviceStateItemFields;
    public final List deviceStateItemRequired;
    public final AppFunctionObjectTypeMetadata deviceStateItemType;
    public final AppFunctionStringTypeMetadata descriptionField;
    public final AppFunctionStringTypeMetadata intentUriField;
    public final AppFunctionReferenceTypeMetadata deviceStateItemMessage;
    public final AppFunctionArrayTypeMetadata deviceStateItemsField;
    public final Map perScreenFields;
    public final List perScreenRequired;
    public final AppFunctionObjectTypeMetadata perScreenType;
    public final AppFunctionReferenceTypeMetadata perScreenElementMessage;
    public final AppFunctionArrayTypeMetadata perScreenElementsField;
    public final AppFunctionStringTypeMetadata deviceLocaleField;
    public final AppFunctionStringTypeMetadata globalHintTextField;
    public final Map responseFields;
    public final List responseRequired;
    public final AppFunctionObjectTypeMetadata responseMessage;

    /**
     * Each blank final is assigned once. Within a type, the map and required list must precede the
     * object type, or Java refuses to compile the read. Across types the order is free, since
     * references carry only names.
     */
    public GetNotificationsDeviceStateProvider() {
        // The true argument marks the field nullable, and the empty string is a blank description,
        // as everywhere in this class.
        requestInitiatedWhileUnlocked = new AppFunctionBooleanTypeMetadata(true, "");
        requestParamsFields = MapsKt.mapOf(
                TuplesKt.to("requestInitiatedWhileUnlocked", requestInitiatedWhileUnlocked)
        );
        // No params field is required, so an empty params object is valid.
        requestParamsRequired = CollectionsKt.emptyList();
        getNotificationsDeviceStateParamsType = new AppFunctionObjectTypeMetadata(requestParamsFields, requestParamsRequired, "com.google.android.appfunctions.schema.devicestate.v1.GetNotificationsDeviceStateParams", true, "");

        englishField = new AppFunctionStringTypeMetadata(false, "", null);
        localizedField = new AppFunctionStringTypeMetadata(true, "", null);
        localizedStringFields = MapsKt.mapOf(
                TuplesKt.to("english", englishField),
                TuplesKt.to("localized", localizedField)
        );
        // english must be present, while localized may be null.
        localizedStringRequired = CollectionsKt.listOf("english");
        localizedStringType = new AppFunctionObjectTypeMetadata(localizedStringFields, localizedStringRequired, "com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", true, "");

        // Here key is nullable and not required, so an item may be reported with only its purpose.
        keyField = new AppFunctionStringTypeMetadata(true, "", null);
        purposeField = new AppFunctionStringTypeMetadata(false, "", null);
        nameField = new AppFunctionReferenceTypeMetadata("com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", true, "");
        // jsonValue is typed only as a nullable string, so this schema says nothing about
        // structure inside it.
        jsonValueField = new AppFunctionStringTypeMetadata(true, "", null);
        // The only AppFunctionLongTypeMetadata field in these providers; it is stored under "lastUpdatedEpochMillis".
        lastUpdatedField = new AppFunctionLongTypeMetadata(true, "");
        hintTextField = new AppFunctionStringTypeMetadata(true, "", null);
        deviceStateItemFields = MapsKt.mapOf(
                TuplesKt.to("key", keyField),
                TuplesKt.to("purpose", purposeField),
                TuplesKt.to("name", nameField),
                TuplesKt.to("jsonValue", jsonValueField),
                TuplesKt.to("lastUpdatedEpochMillis", lastUpdatedField),
                TuplesKt.to("hintText", hintTextField)
        );
        // purpose is the only required item field. The other five are all built nullable.
        deviceStateItemRequired = CollectionsKt.listOf("purpose");
        deviceStateItemType = new AppFunctionObjectTypeMetadata(deviceStateItemFields, deviceStateItemRequired, "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItem", true, "");

        descriptionField = new AppFunctionStringTypeMetadata(false, "", null);
        intentUriField = new AppFunctionStringTypeMetadata(true, "", null);
        // The name must equal the qualified name given to deviceStateItemType, which is also its
        // componentsMap key.
        deviceStateItemMessage = new AppFunctionReferenceTypeMetadata("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItem", false, "");
        deviceStateItemsField = new AppFunctionArrayTypeMetadata(deviceStateItemMessage, false, "");
        perScreenFields = MapsKt.mapOf(
                TuplesKt.to("description", descriptionField),
                TuplesKt.to("intentUri", intentUriField),
                TuplesKt.to("deviceStateItems", deviceStateItemsField)
        );
        // Only description is required. The deviceStateItems array is not nullable but is also not
        // required, so a screen may omit it.
        perScreenRequired = CollectionsKt.listOf("description");
        perScreenType = new AppFunctionObjectTypeMetadata(perScreenFields, perScreenRequired, "com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates", true, "");

        // Refers by name to the per-screen type built just above.
        perScreenElementMessage = new AppFunctionReferenceTypeMetadata("com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates", false, "");
        perScreenElementsField = new AppFunctionArrayTypeMetadata(perScreenElementMessage, false, "");
        deviceLocaleField = new AppFunctionStringTypeMetadata(false, "", null);
        globalHintTextField = new AppFunctionStringTypeMetadata(true, "", null);
        // Tracing the nesting: perScreenDeviceStates holds PerScreenDeviceStates objects, each
        // holding deviceStateItems of type DeviceStateItem, whose name refers to LocalizedString.
        // That is three lookups in componentsMap.
        responseFields = MapsKt.mapOf(
                TuplesKt.to("perScreenDeviceStates", perScreenElementsField),
                TuplesKt.to("deviceLocale", deviceLocaleField),
                TuplesKt.to("globalHintText", globalHintTextField)
        );
        // deviceLocale is the only required response field, so the per-screen list and
        // globalHintText may be absent.
        responseRequired = CollectionsKt.listOf("deviceLocale");
        responseMessage = new AppFunctionObjectTypeMetadata(responseFields, responseRequired, "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateResponse", true, "");

        // Has five entries, one per object type built above. Every name used by a reference type
        // in this class, including those in the nested descriptor, appears among these keys.
        componentsMap = MapsKt.mapOf(
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.GetNotificationsDeviceStateParams", getNotificationsDeviceStateParamsType),
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", localizedStringType),
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItem", deviceStateItemType),
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates", perScreenType),
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateResponse", responseMessage)
        );
        // Wraps the finished map, so it comes after all five object types.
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

    /**
     * Static holder for the descriptor. Static fields initialise top to bottom, so each may use
     * only those above it, and outside callers see getFunctionMetadata only after initialisation
     * has finished.
     */
    public static final class GetNotificationsDeviceStateFunction {
        public static final GetNotificationsDeviceStateFunction INSTANCE = new GetNotificationsDeviceStateFunction();

        /**
         * Sets the schema identity: category device_state, the function name, and version 1.
         */
        public static final AppFunctionSchemaMetadata functionIdentifier = new AppFunctionSchemaMetadata(
                "device_state",
                "getNotificationsDeviceState",
                1L
        );

        public static final AppFunctionReferenceTypeMetadata paramsMessage = new AppFunctionReferenceTypeMetadata(
                "com.google.android.appfunctions.schema.devicestate.v1.GetNotificationsDeviceStateParams",
                false,
                ""
        );

        /**
         * Declares one parameter, flagged true as required, typed by the params reference above.
         */
        public static final AppFunctionParameterMetadata paramsLayout = new AppFunctionParameterMetadata(
                "getNotificationsDeviceStateParams",
                true,
                paramsMessage,
                ""
        );

        public static final List paramsFieldList = CollectionsKt.listOf(paramsLayout);

        /**
         * This name must match the key of the response object type in componentsMap.
         */
        public static final AppFunctionReferenceTypeMetadata responseMessage = new AppFunctionReferenceTypeMetadata(
                "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateResponse",
                false,
                ""
        );

        public static final AppFunctionResponseMetadata responseField = new AppFunctionResponseMetadata(responseMessage, "");

        /**
         * The first argument is the id that keys functionIdToMetadata in the outer class. The two
         * trailing arguments are null.
         */
        public static final CompileTimeAppFunctionMetadata functionDescriptor = new CompileTimeAppFunctionMetadata(
                "com.miui.notification.appfunctions.executors.GetNotificationsDeviceStateImpl#getNotificationsDeviceState",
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
