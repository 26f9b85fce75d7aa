package notification.devicestate;

import java.util.List;
import java.util.Map;

import o.n_2;
import o.p_2;
import o.u_2;

import p3.s_2;

import q3.l0_2;
import q3.m0_2;
import q3.q_2;
import q3.r_2;

// Schema metadata for the getDeviceStateMetadata app function.
public final class DeviceStateMetadataProvider implements n.c_2 {
    /**
     * Set in a field initializer, so it is assigned before the constructor body runs. Reading
     * INSTANCE initializes the nested class first, so functionDescriptor is already assigned when
     * getFunctionMetadata is called. The key string must equal the first argument of
     * functionDescriptor.
     */
    public final Map functionIdToMetadata = l0_2.f(
            s_2.a("com.miui.notification.appfunctions.executors.GetDeviceStateMetadataImpl#getDeviceStateMetadata", GetDeviceStateMetadataFunction.INSTANCE.getFunctionMetadata())
    );
    public final Map componentsMap;
    public final o.f_2 componentsMetadata;
    public final o.d_2 requestInitiatedWhileUnlocked;
    public final Map requestParamsFields;
    public final List requestParamsRequired;
    public final o.m_2 getDeviceStateMetadataParamsType;
    public final o.s_2 englishField;
    public final o.s_2 localizedField;
    public final Map localizedStringFields;
    public final List localizedStringRequired;
    public final o.m_2 localizedStringType;
    public final o.s_2 keyField;
    public final o.s_2 purposeField;
    public final p_2 nameField;
    public final o.s_2 sensitivityField;
    public final o.d_2 writableField;
    public final o.s_2 possibleValuesField;
    public final o.s_2 hintTextField;
    public final Map deviceStateItemFields;
    public final List deviceStateItemRequired;
    public final o.m_2 deviceStateItemType;
    public final o.s_2 descriptionField;
    public final o.s_2 intentUriField;
    public final o.s_2 itemizationTypesElement;
    public final o.c_2 itemizationTypesField;
    public final p_2 deviceStateItemsElement;
    public final o.c_2 deviceStateItemsField;
    public final Map perScreenMetadataFields;
    public final List perScreenMetadataRequired;
    public final o.m_2 perScreenMetadataType;
    public final o.s_2 itemizationDetailKeyField;
    public final o.s_2 itemizationDetailValueField;
    public final Map itemizationDetailFields;
    public final List itemizationDetailRequired;
    public final o.m_2 itemizationDetailType;
    public final o.s_2 itemizationTypeKeyField;
    public final p_2 itemizationTypeValuesElement;
    public final o.c_2 itemizationTypeValuesField;
    public final o.s_2 itemizationTypeHintTextField;
    public final Map itemizationTypeFields;
    public final List itemizationTypeRequired;
    public final o.m_2 itemizationTypeMessage;
    public final p_2 perScreenMessage;
    public final o.c_2 perScreenElement;
    public final o.s_2 deviceLocaleElementField;
    public final o.s_2 globalHintTextField;
    public final p_2 itemizationTypeMessageRef;
    public final o.c_2 itemizationTypeList;
    public final o.s_2 defaultValueField;
    public final Map responseFields;
    public final List responseRequired;
    public final o.m_2 responseMessage;

    /**
     * Each field object is assigned before the map that holds it. All fields are final, so Java
     * rejects any read before assignment, and reordering these steps fails at compile time rather
     * than at run time.
     */
    public DeviceStateMetadataProvider() {
        requestInitiatedWhileUnlocked = new o.d_2(true, "");
        requestParamsFields = l0_2.f(
                s_2.a("requestInitiatedWhileUnlocked", requestInitiatedWhileUnlocked)
        );
        requestParamsRequired = r_2.i();
        // The type-name string must match this object's key in componentsMap and the name in
        // GetDeviceStateMetadataFunction.paramsMessage.
        getDeviceStateMetadataParamsType = new o.m_2(requestParamsFields, requestParamsRequired, "com.google.android.appfunctions.schema.devicestate.v1.GetDeviceStateMetadataParams", true, "");

        englishField = new o.s_2(false, "", null);
        localizedField = new o.s_2(true, "", null);
        localizedStringFields = m0_2.l(
                s_2.a("english", englishField),
                s_2.a("localized", localizedField)
        );
        // Only "english" is in the required list, not "localized". The name must match a key of
        // localizedStringFields above.
        localizedStringRequired = q_2.e("english");
        localizedStringType = new o.m_2(localizedStringFields, localizedStringRequired, "com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", true, "");

        keyField = new o.s_2(false, "", null);
        purposeField = new o.s_2(false, "", null);
        // Refers to LocalizedString by name rather than by object, so the link holds only while
        // this string equals the componentsMap key.
        nameField = new p_2("com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", true, "");
        sensitivityField = new o.s_2(true, "", null);
        writableField = new o.d_2(true, "");
        possibleValuesField = new o.s_2(true, "", null);
        hintTextField = new o.s_2(true, "", null);
        deviceStateItemFields = m0_2.l(
                s_2.a("key", keyField),
                s_2.a("purpose", purposeField),
                s_2.a("name", nameField),
                s_2.a("sensitivity", sensitivityField),
                s_2.a("writable", writableField),
                s_2.a("possibleValues", possibleValuesField),
                s_2.a("hintText", hintTextField)
        );
        // Only "key" and "purpose" are in the required list; the other five item fields are not.
        deviceStateItemRequired = r_2.l(new String[]{"key", "purpose"});
        deviceStateItemType = new o.m_2(deviceStateItemFields, deviceStateItemRequired, "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItemMetadata", true, "");

        descriptionField = new o.s_2(false, "", null);
        intentUriField = new o.s_2(true, "", null);
        // This "itemizationTypes" wraps a plain element. The response-level field with the same
        // name refers to ItemizationType messages instead.
        itemizationTypesElement = new o.s_2(false, "", null);
        itemizationTypesField = new o.c_2(itemizationTypesElement, false, "");
        deviceStateItemsElement = new p_2("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItemMetadata", false, "");
        deviceStateItemsField = new o.c_2(deviceStateItemsElement, false, "");
        perScreenMetadataFields = m0_2.l(
                s_2.a("description", descriptionField),
                s_2.a("intentUri", intentUriField),
                s_2.a("itemizationTypes", itemizationTypesField),
                s_2.a("deviceStateItemsMetadata", deviceStateItemsField)
        );
        // Only "description" is listed, so intentUri, itemizationTypes and
        // deviceStateItemsMetadata stay outside the required list.
        perScreenMetadataRequired = q_2.e("description");
        perScreenMetadataType = new o.m_2(perScreenMetadataFields, perScreenMetadataRequired, "com.google.android.appfunctions.schema.devicestate.v1.PerScreenMetadata", true, "");

        itemizationDetailKeyField = new o.s_2(false, "", null);
        itemizationDetailValueField = new o.s_2(false, "", null);
        itemizationDetailFields = m0_2.l(
                s_2.a("key", itemizationDetailKeyField),
                s_2.a("value", itemizationDetailValueField)
        );
        itemizationDetailRequired = r_2.l(new String[]{"key", "value"});
        itemizationDetailType = new o.m_2(itemizationDetailFields, itemizationDetailRequired, "com.google.android.appfunctions.schema.devicestate.v1.ItemizationDetail", true, "");

        itemizationTypeKeyField = new o.s_2(false, "", null);
        itemizationTypeValuesElement = new p_2("com.google.android.appfunctions.schema.devicestate.v1.ItemizationDetail", false, "");
        itemizationTypeValuesField = new o.c_2(itemizationTypeValuesElement, false, "");
        itemizationTypeHintTextField = new o.s_2(true, "", null);
        itemizationTypeFields = m0_2.l(
                s_2.a("key", itemizationTypeKeyField),
                s_2.a("values", itemizationTypeValuesField),
                s_2.a("hintText", itemizationTypeHintTextField)
        );
        itemizationTypeRequired = q_2.e("key");
        itemizationTypeMessage = new o.m_2(itemizationTypeFields, itemizationTypeRequired, "com.google.android.appfunctions.schema.devicestate.v1.ItemizationType", true, "");

        perScreenMessage = new p_2("com.google.android.appfunctions.schema.devicestate.v1.PerScreenMetadata", false, "");
        perScreenElement = new o.c_2(perScreenMessage, false, "");
        deviceLocaleElementField = new o.s_2(false, "", null);
        globalHintTextField = new o.s_2(true, "", null);
        itemizationTypeMessageRef = new p_2("com.google.android.appfunctions.schema.devicestate.v1.ItemizationType", false, "");
        itemizationTypeList = new o.c_2(itemizationTypeMessageRef, false, "");
        defaultValueField = new o.s_2(true, "", null);
        // "itemizationTypes" appears both here and in perScreenMetadataFields, with different
        // element types. A rename in one map does not carry over to the other.
        responseFields = m0_2.l(
                s_2.a("perScreenMetadata", perScreenElement),
                s_2.a("deviceLocale", deviceLocaleElementField),
                s_2.a("globalHintText", globalHintTextField),
                s_2.a("itemizationTypes", itemizationTypeList),
                s_2.a("defaultValue", defaultValueField)
        );
        // Only deviceLocale is in the required list; perScreenMetadata, itemizationTypes and
        // defaultValue are not.
        responseRequired = q_2.e("deviceLocale");
        responseMessage = new o.m_2(responseFields, responseRequired, "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateMetadataResponse", true, "");

        // Seven entries, one per o.m_2 built above. Every name used in a p_2 in this class must
        // appear here as a key.
        componentsMap = m0_2.l(
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.GetDeviceStateMetadataParams", getDeviceStateMetadataParamsType),
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", localizedStringType),
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItemMetadata", deviceStateItemType),
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.PerScreenMetadata", perScreenMetadataType),
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.ItemizationDetail", itemizationDetailType),
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.ItemizationType", itemizationTypeMessage),
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateMetadataResponse", responseMessage)
        );
        // Built last because componentsMap is complete only once all seven types exist.
        componentsMetadata = new o.f_2(componentsMap);
    }

    @Override
    public o.f_2 getComponentsMetadata() {
        return componentsMetadata;
    }

    @Override
    public Map getFunctionIdToMetadataMap() {
        return functionIdToMetadata;
    }

    /**
     * All fields are static, so every provider instance shares one descriptor. INSTANCE is
     * declared first, but getFunctionMetadata reads only the static functionDescriptor.
     */
    public static final class GetDeviceStateMetadataFunction {
        public static final GetDeviceStateMetadataFunction INSTANCE = new GetDeviceStateMetadataFunction();

        public static final o.r_2 functionIdentifier = new o.r_2(
                "device_state",
                "getDeviceStateMetadata",
                1L
        );

        public static final p_2 paramsMessage = new p_2(
                "com.google.android.appfunctions.schema.devicestate.v1.GetDeviceStateMetadataParams",
                false,
                ""
        );

        /**
         * "getDeviceStateMetadataParams" names the parameter. The message it carries is named by
         * paramsMessage and must be a key in componentsMap.
         */
        public static final n_2 paramsLayout = new n_2(
                "getDeviceStateMetadataParams",
                true,
                paramsMessage,
                ""
        );

        public static final List paramsFieldList = q_2.e(paramsLayout);

        public static final p_2 responseMessage = new p_2(
                "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateMetadataResponse",
                false,
                ""
        );

        public static final o.q_2 responseField = new o.q_2(responseMessage, "");

        /**
         * The first argument repeats the key used in functionIdToMetadata, so change both
         * together.
         */
        public static final u_2 functionDescriptor = new u_2(
                "com.miui.notification.appfunctions.executors.GetDeviceStateMetadataImpl#getDeviceStateMetadata",
                true,
                functionIdentifier,
                paramsFieldList,
                responseField,
                null,
                null,
                96,
                null
        );

        public final u_2 getFunctionMetadata() {
            return functionDescriptor;
        }
    }
}
