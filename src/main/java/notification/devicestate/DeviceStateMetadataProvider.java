/*
 * Describes one app function, its single params object and its response object, as androidx
 * AppFunctions schema metadata, and hands it to the framework through the two AppFunctionInventory
 * getters. The constructor builds each object type from the bottom up. Primitive field metadata
 * comes first, then the name-to-field map and the required-key list, then the
 * AppFunctionObjectTypeMetadata that binds them under a qualified name. Object types point to one
 * another only through that qualified name, using AppFunctionReferenceTypeMetadata, so the
 * components map is what lets a reader resolve them. The nested descriptor class supplies the
 * function's identity, its parameter and its response, each also by name.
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

// Schema metadata for the getDeviceStateMetadata app function.
public final class DeviceStateMetadataProvider implements AppFunctionInventory {
    /**
     * The key repeats the id string passed as the first argument of the nested descriptor, so
     * renaming the function means changing both. This initializer runs before the constructor
     * body, and touching INSTANCE triggers static setup of the nested class.
     */
    public final Map functionIdToMetadata = MapsKt.mapOf(
            TuplesKt.to("com.miui.notification.appfunctions.executors.GetDeviceStateMetadataImpl#getDeviceStateMetadata", GetDeviceStateMetadataFunction.INSTANCE.getFunctionMetadata())
    );
    /**
     * Maps each qualified type name to its object type. It is filled last in the constructor, so
     * every type it names already exists.
     */
    public final Map componentsMap;
    public final AppFunctionComponentsMetadata componentsMetadata;
    public final AppFunctionBooleanTypeMetadata requestInitiatedWhileUnlocked;
    public final Map requestParamsFields;
    public final List requestParamsRequired;
    public final AppFunctionObjectTypeMetadata getDeviceStateMetadataParamsType;
    public final AppFunctionStringTypeMetadata englishField;
    public final AppFunctionStringTypeMetadata localizedField;
    public final Map localizedStringFields;
    public final List localizedStringRequired;
    public final AppFunctionObjectTypeMetadata localizedStringType;
    public final AppFunctionStringTypeMetadata keyField;
    public final AppFunctionStringTypeMetadata purposeField;
    public final AppFunctionReferenceTypeMetadata nameField;
    public final AppFunctionStringTypeMetadata sensitivityField;
    public final AppFunctionBooleanTypeMetadata writableField;
    public final AppFunctionStringTypeMetadata possibleValuesField;
    public final AppFunctionStringTypeMetadata hintTextField;
    public final Map deviceStateItemFields;
    public final List deviceStateItemRequired;
    public final AppFunctionObjectTypeMetadata deviceStateItemType;
    public final AppFunctionStringTypeMetadata descriptionField;
    public final AppFunctionStringTypeMetadata intentUriField;
    public final AppFunctionStringTypeMetadata itemizationTypesElement;
    public final AppFunctionArrayTypeMetadata itemizationTypesField;
    public final AppFunctionReferenceTypeMetadata deviceStateItemsElement;
    public final AppFunctionArrayTypeMetadata deviceStateItemsField;
    public final Map perScreenMetadataFields;
    public final List perScreenMetadataRequired;
    public final AppFunctionObjectTypeMetadata perScreenMetadataType;
    public final AppFunctionStringTypeMetadata itemizationDetailKeyField;
    public final AppFunctionStringTypeMetadata itemizationDetailValueField;
    public final Map itemizationDetailFields;
    public final List itemizationDetailRequired;
    public final AppFunctionObjectTypeMetadata itemizationDetailType;
    public final AppFunctionStringTypeMetadata itemizationTypeKeyField;
    public final AppFunctionReferenceTypeMetadata itemizationTypeValuesElement;
    public final AppFunctionArrayTypeMetadata itemizationTypeValuesField;
    public final AppFunctionStringTypeMetadata itemizationTypeHintTextField;
    public final Map itemizationTypeFields;
    public final List itemizationTypeRequired;
    public final AppFunctionObjectTypeMetadata itemizationTypeMessage;
    public final AppFunctionReferenceTypeMetadata perScreenMessage;
    public final AppFunctionArrayTypeMetadata perScreenElement;
    public final AppFunctionStringTypeMetadata deviceLocaleElementField;
    public final AppFunctionStringTypeMetadata globalHintTextField;
    public final AppFunctionReferenceTypeMetadata itemizationTypeMessageRef;
    public final AppFunctionArrayTypeMetadata itemizationTypeList;
    public final AppFunctionStringTypeMetadata defaultValueField;
    public final Map responseFields;
    public final List responseRequired;
    public final AppFunctionObjectTypeMetadata responseMessage;

    /**
     * Each final field is assigned exactly once here. Order matters only within one type: Java
     * rejects reading a blank final before it is assigned, so a fields map and required list must
     * come before the object type that uses them. Across types the order is free, because
     * references hold only a name string.
     */
    public DeviceStateMetadataProvider() {
        // The request carries one optional boolean. The true argument is the nullable flag, and
        // the empty string is the description, which is left blank for every type in this class.
        requestInitiatedWhileUnlocked = new AppFunctionBooleanTypeMetadata(true, "");
        requestParamsFields = MapsKt.mapOf(
                TuplesKt.to("requestInitiatedWhileUnlocked", requestInitiatedWhileUnlocked)
        );
        // The required list is empty, so a caller may send the params object with no fields set.
        requestParamsRequired = CollectionsKt.emptyList();
        getDeviceStateMetadataParamsType = new AppFunctionObjectTypeMetadata(requestParamsFields, requestParamsRequired, "com.google.android.appfunctions.schema.devicestate.v1.GetDeviceStateMetadataParams", true, "");

        englishField = new AppFunctionStringTypeMetadata(false, "", null);
        localizedField = new AppFunctionStringTypeMetadata(true, "", null);
        localizedStringFields = MapsKt.mapOf(
                TuplesKt.to("english", englishField),
                TuplesKt.to("localized", localizedField)
        );
        // Only english is required and localized is nullable, so a LocalizedString may hold just
        // the English text.
        localizedStringRequired = CollectionsKt.listOf("english");
        localizedStringType = new AppFunctionObjectTypeMetadata(localizedStringFields, localizedStringRequired, "com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", true, "");

        keyField = new AppFunctionStringTypeMetadata(false, "", null);
        purposeField = new AppFunctionStringTypeMetadata(false, "", null);
        // Refers to LocalizedString by name rather than embedding localizedStringType. The
        // reference is itself nullable, so an item may have no display name.
        nameField = new AppFunctionReferenceTypeMetadata("com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", true, "");
        sensitivityField = new AppFunctionStringTypeMetadata(true, "", null);
        writableField = new AppFunctionBooleanTypeMetadata(true, "");
        possibleValuesField = new AppFunctionStringTypeMetadata(true, "", null);
        hintTextField = new AppFunctionStringTypeMetadata(true, "", null);
        deviceStateItemFields = MapsKt.mapOf(
                TuplesKt.to("key", keyField),
                TuplesKt.to("purpose", purposeField),
                TuplesKt.to("name", nameField),
                TuplesKt.to("sensitivity", sensitivityField),
                TuplesKt.to("writable", writableField),
                TuplesKt.to("possibleValues", possibleValuesField),
                TuplesKt.to("hintText", hintTextField)
        );
        // key and purpose are the only required item fields. The other five, name, sensitivity,
        // writable, possibleValues and hintText, are all built nullable.
        deviceStateItemRequired = CollectionsKt.listOf(new String[]{"key", "purpose"});
        deviceStateItemType = new AppFunctionObjectTypeMetadata(deviceStateItemFields, deviceStateItemRequired, "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItemMetadata", true, "");

        descriptionField = new AppFunctionStringTypeMetadata(false, "", null);
        intentUriField = new AppFunctionStringTypeMetadata(true, "", null);
        // Elements of the per-screen itemizationTypes list are plain strings, unlike the
        // response-level key of the same name, whose elements are ItemizationType objects.
        itemizationTypesElement = new AppFunctionStringTypeMetadata(false, "", null);
        itemizationTypesField = new AppFunctionArrayTypeMetadata(itemizationTypesElement, false, "");
        // The name must match the qualified name given to deviceStateItemType, which is also its
        // key in componentsMap.
        deviceStateItemsElement = new AppFunctionReferenceTypeMetadata("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItemMetadata", false, "");
        deviceStateItemsField = new AppFunctionArrayTypeMetadata(deviceStateItemsElement, false, "");
        perScreenMetadataFields = MapsKt.mapOf(
                TuplesKt.to("description", descriptionField),
                TuplesKt.to("intentUri", intentUriField),
                TuplesKt.to("itemizationTypes", itemizationTypesField),
                TuplesKt.to("deviceStateItemsMetadata", deviceStateItemsField)
        );
        // Only description is required. The two arrays are not flagged nullable, yet they are
        // absent from the required list, so a screen may omit them.
        perScreenMetadataRequired = CollectionsKt.listOf("description");
        perScreenMetadataType = new AppFunctionObjectTypeMetadata(perScreenMetadataFields, perScreenMetadataRequired, "com.google.android.appfunctions.schema.devicestate.v1.PerScreenMetadata", true, "");

        itemizationDetailKeyField = new AppFunctionStringTypeMetadata(false, "", null);
        itemizationDetailValueField = new AppFunctionStringTypeMetadata(false, "", null);
        itemizationDetailFields = MapsKt.mapOf(
                TuplesKt.to("key", itemizationDetailKeyField),
                TuplesKt.to("value", itemizationDetailValueField)
        );
        // ItemizationDetail is a plain key/value pair, and both strings are required.
        itemizationDetailRequired = CollectionsKt.listOf(new String[]{"key", "value"});
        itemizationDetailType = new AppFunctionObjectTypeMetadata(itemizationDetailFields, itemizationDetailRequired, "com.google.android.appfunctions.schema.devicestate.v1.ItemizationDetail", true, "");

        itemizationTypeKeyField = new AppFunctionStringTypeMetadata(false, "", null);
        // Each ItemizationType carries a list of ItemizationDetail pairs, found by name in
        // componentsMap.
        itemizationTypeValuesElement = new AppFunctionReferenceTypeMetadata("com.google.android.appfunctions.schema.devicestate.v1.ItemizationDetail", false, "");
        itemizationTypeValuesField = new AppFunctionArrayTypeMetadata(itemizationTypeValuesElement, false, "");
        itemizationTypeHintTextField = new AppFunctionStringTypeMetadata(true, "", null);
        itemizationTypeFields = MapsKt.mapOf(
                TuplesKt.to("key", itemizationTypeKeyField),
                TuplesKt.to("values", itemizationTypeValuesField),
                TuplesKt.to("hintText", itemizationTypeHintTextField)
        );
        itemizationTypeRequired = CollectionsKt.listOf("key");
        itemizationTypeMessage = new AppFunctionObjectTypeMetadata(itemizationTypeFields, itemizationTypeRequired, "com.google.android.appfunctions.schema.devicestate.v1.ItemizationType", true, "");

        // Tracing the nesting by name: perScreenMetadata is an array of PerScreenMetadata, each
        // holding deviceStateItemsMetadata, an array of DeviceStateItemMetadata, whose name points
        // to LocalizedString. That makes three reference lookups to get from the response to an
        // item's English text.
        perScreenMessage = new AppFunctionReferenceTypeMetadata("com.google.android.appfunctions.schema.devicestate.v1.PerScreenMetadata", false, "");
        perScreenElement = new AppFunctionArrayTypeMetadata(perScreenMessage, false, "");
        deviceLocaleElementField = new AppFunctionStringTypeMetadata(false, "", null);
        globalHintTextField = new AppFunctionStringTypeMetadata(true, "", null);
        // Uses the same key, itemizationTypes, as PerScreenMetadata, but here each element is a
        // whole ItemizationType object. The two field maps are separate, so the names do not
        // clash.
        itemizationTypeMessageRef = new AppFunctionReferenceTypeMetadata("com.google.android.appfunctions.schema.devicestate.v1.ItemizationType", false, "");
        itemizationTypeList = new AppFunctionArrayTypeMetadata(itemizationTypeMessageRef, false, "");
        defaultValueField = new AppFunctionStringTypeMetadata(true, "", null);
        responseFields = MapsKt.mapOf(
                TuplesKt.to("perScreenMetadata", perScreenElement),
                TuplesKt.to("deviceLocale", deviceLocaleElementField),
                TuplesKt.to("globalHintText", globalHintTextField),
                TuplesKt.to("itemizationTypes", itemizationTypeList),
                TuplesKt.to("defaultValue", defaultValueField)
        );
        // deviceLocale is the one required response field, so the other four may be left out.
        responseRequired = CollectionsKt.listOf("deviceLocale");
        responseMessage = new AppFunctionObjectTypeMetadata(responseFields, responseRequired, "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateMetadataResponse", true, "");

        // Seven entries, one per AppFunctionObjectTypeMetadata built above. Every name used in a AppFunctionReferenceTypeMetadata in this class must
        // appear here as a key.
        componentsMap = MapsKt.mapOf(
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.GetDeviceStateMetadataParams", getDeviceStateMetadataParamsType),
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", localizedStringType),
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItemMetadata", deviceStateItemType),
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.PerScreenMetadata", perScreenMetadataType),
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.ItemizationDetail", itemizationDetailType),
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.ItemizationType", itemizationTypeMessage),
                TuplesKt.to("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateMetadataResponse", responseMessage)
        );
        // Wraps the finished map, so it must come after every object type has been built.
        componentsMetadata = new AppFunctionComponentsMetadata(componentsMap);
    }

    /**
     * Returns the instance built in the constructor, so repeated calls give the same object.
     */
    @Override
    public AppFunctionComponentsMetadata getComponentsMetadata() {
        return componentsMetadata;
    }

    /**
     * Holds one entry, for the single function this class describes.
     */
    @Override
    public Map getFunctionIdToMetadataMap() {
        return functionIdToMetadata;
    }

    /**
     * Static holder for the function descriptor. Its fields initialise in textual order, so each
     * may use only the fields declared above it. getFunctionMetadata reads a static field that is
     * set by the end of class initialisation, and outside callers reach it only after that point.
     */
    public static final class GetDeviceStateMetadataFunction {
        public static final GetDeviceStateMetadataFunction INSTANCE = new GetDeviceStateMetadataFunction();

        /**
         * Sets the schema identity: category device_state, the function name, and version 1 as a
         * long.
         */
        public static final AppFunctionSchemaMetadata functionIdentifier = new AppFunctionSchemaMetadata(
                "device_state",
                "getDeviceStateMetadata",
                1L
        );

        /**
         * Points at the params object type by its qualified name. The type itself lives in the
         * outer class's componentsMap.
         */
        public static final AppFunctionReferenceTypeMetadata paramsMessage = new AppFunctionReferenceTypeMetadata(
                "com.google.android.appfunctions.schema.devicestate.v1.GetDeviceStateMetadataParams",
                false,
                ""
        );

        /**
         * Declares the single parameter, named getDeviceStateMetadataParams and flagged true as
         * required, whose type is the reference above.
         */
        public static final AppFunctionParameterMetadata paramsLayout = new AppFunctionParameterMetadata(
                "getDeviceStateMetadataParams",
                true,
                paramsMessage,
                ""
        );

        public static final List paramsFieldList = CollectionsKt.listOf(paramsLayout);

        /**
         * This is only a name, and it must match the key under which the response object type is
         * stored in componentsMap.
         */
        public static final AppFunctionReferenceTypeMetadata responseMessage = new AppFunctionReferenceTypeMetadata(
                "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateMetadataResponse",
                false,
                ""
        );

        public static final AppFunctionResponseMetadata responseField = new AppFunctionResponseMetadata(responseMessage, "");

        /**
         * The first argument is the id that keys functionIdToMetadata in the outer class. The two
         * trailing arguments are passed as null.
         */
        public static final CompileTimeAppFunctionMetadata functionDescriptor = new CompileTimeAppFunctionMetadata(
                "com.miui.notification.appfunctions.executors.GetDeviceStateMetadataImpl#getDeviceStateMetadata",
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
