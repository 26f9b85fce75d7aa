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

// Schema metadata for the getNotificationsDeviceState app function.
public final class GetNotificationsDeviceStateProvider implements n.c_2 {
    /**
     * Same order as in DeviceStateMetadataProvider: the nested class is initialized on first
     * access to INSTANCE, before this map is built. The key must equal the first argument of
     * functionDescriptor.
     */
    public final Map functionIdToMetadata = l0_2.f(
            s_2.a("com.miui.notification.appfunctions.executors.GetNotificationsDeviceStateImpl#getNotificationsDeviceState", GetNotificationsDeviceStateFunction.INSTANCE.getFunctionMetadata())
    );
    public final Map componentsMap;
    public final o.f_2 componentsMetadata;
    public final o.d_2 requestInitiatedWhileUnlocked;
    public final Map requestParamsFields;
    public final List requestParamsRequired;
    public final o.m_2 getNotificationsDeviceStateParamsType;
    public final o.s_2 englishField;
    public final o.s_2 localizedField;
    public final Map localizedStringFields;
    public final List localizedStringRequired;
    public final o.m_2 localizedStringType;
    public final o.s_2 keyField;
    public final o.s_2 purposeField;
    public final p_2 nameField;
    public final o.s_2 jsonValueField;
    public final o.k_2 lastUpdatedField;
    public final o.s_2 hintTextField;
    public final Map deviceStateItemFields;
    public final List deviceStateItemRequired;
    public final o.m_2 deviceStateItemType;
    public final o.s_2 descriptionField;
    public final o.s_2 intentUriField;
    public final p_2 deviceStateItemMessage;
    public final o.c_2 deviceStateItemsField;
    public final Map perScreenFields;
    public final List perScreenRequired;
    public final o.m_2 perScreenType;
    public final p_2 perScreenElementMessage;
    public final o.c_2 perScreenElementsField;
    public final o.s_2 deviceLocaleField;
    public final o.s_2 globalHintTextField;
    public final Map responseFields;
    public final List responseRequired;
    public final o.m_2 responseMessage;

    /**
     * Fields are final, so each must be assigned before any map that uses it. The compiler
     * enforces this order.
     */
    public GetNotificationsDeviceStateProvider() {
        requestInitiatedWhileUnlocked = new o.d_2(true, "");
        requestParamsFields = l0_2.f(
                s_2.a("requestInitiatedWhileUnlocked", requestInitiatedWhileUnlocked)
        );
        requestParamsRequired = r_2.i();
        getNotificationsDeviceStateParamsType = new o.m_2(requestParamsFields, requestParamsRequired, "com.google.android.appfunctions.schema.devicestate.v1.GetNotificationsDeviceStateParams", true, "");

        englishField = new o.s_2(false, "", null);
        localizedField = new o.s_2(true, "", null);
        localizedStringFields = m0_2.l(
                s_2.a("english", englishField),
                s_2.a("localized", localizedField)
        );
        localizedStringRequired = q_2.e("english");
        localizedStringType = new o.m_2(localizedStringFields, localizedStringRequired, "com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", true, "");

        // Built with true, whereas DeviceStateMetadataProvider builds its keyField with false. The
        // two providers share no field objects.
        keyField = new o.s_2(true, "", null);
        purposeField = new o.s_2(false, "", null);
        nameField = new p_2("com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", true, "");
        jsonValueField = new o.s_2(true, "", null);
        // The only o.k_2 field in these providers; it is stored under "lastUpdatedEpochMillis".
        lastUpdatedField = new o.k_2(true, "");
        hintTextField = new o.s_2(true, "", null);
        deviceStateItemFields = m0_2.l(
                s_2.a("key", keyField),
                s_2.a("purpose", purposeField),
                s_2.a("name", nameField),
                s_2.a("jsonValue", jsonValueField),
                s_2.a("lastUpdatedEpochMillis", lastUpdatedField),
                s_2.a("hintText", hintTextField)
        );
        // Only "purpose" is listed, so "key" is outside the required list for DeviceStateItem.
        // DeviceStateItemMetadata lists both.
        deviceStateItemRequired = q_2.e("purpose");
        deviceStateItemType = new o.m_2(deviceStateItemFields, deviceStateItemRequired, "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItem", true, "");

        descriptionField = new o.s_2(false, "", null);
        intentUriField = new o.s_2(true, "", null);
        // The name must equal the DeviceStateItem key in componentsMap, or this reference has no
        // matching entry.
        deviceStateItemMessage = new p_2("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItem", false, "");
        deviceStateItemsField = new o.c_2(deviceStateItemMessage, false, "");
        perScreenFields = m0_2.l(
                s_2.a("description", descriptionField),
                s_2.a("intentUri", intentUriField),
                s_2.a("deviceStateItems", deviceStateItemsField)
        );
        perScreenRequired = q_2.e("description");
        perScreenType = new o.m_2(perScreenFields, perScreenRequired, "com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates", true, "");

        perScreenElementMessage = new p_2("com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates", false, "");
        perScreenElementsField = new o.c_2(perScreenElementMessage, false, "");
        deviceLocaleField = new o.s_2(false, "", null);
        globalHintTextField = new o.s_2(true, "", null);
        // Unlike DeviceStateMetadataResponse, this response has no itemizationTypes or
        // defaultValue field.
        responseFields = m0_2.l(
                s_2.a("perScreenDeviceStates", perScreenElementsField),
                s_2.a("deviceLocale", deviceLocaleField),
                s_2.a("globalHintText", globalHintTextField)
        );
        responseRequired = q_2.e("deviceLocale");
        responseMessage = new o.m_2(responseFields, responseRequired, "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateResponse", true, "");

        // Five entries. LocalizedString is built again here with the same name and shape as in
        // DeviceStateMetadataProvider, so a change to one copy does not reach the other.
        componentsMap = m0_2.l(
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.GetNotificationsDeviceStateParams", getNotificationsDeviceStateParamsType),
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.LocalizedString", localizedStringType),
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateItem", deviceStateItemType),
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.PerScreenDeviceStates", perScreenType),
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.DeviceStateResponse", responseMessage)
        );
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

    public static final class GetNotificationsDeviceStateFunction {
        public static final GetNotificationsDeviceStateFunction INSTANCE = new GetNotificationsDeviceStateFunction();

        public static final o.r_2 functionIdentifier = new o.r_2(
                "device_state",
                "getNotificationsDeviceState",
                1L
        );

        public static final p_2 paramsMessage = new p_2(
                "com.google.android.appfunctions.schema.devicestate.v1.GetNotificationsDeviceStateParams",
                false,
                ""
        );

        public static final n_2 paramsLayout = new n_2(
                "getNotificationsDeviceStateParams",
                true,
                paramsMessage,
                ""
        );

        public static final List paramsFieldList = q_2.e(paramsLayout);

        public static final p_2 responseMessage = new p_2(
                "com.google.android.appfunctions.schema.devicestate.v1.DeviceStateResponse",
                false,
                ""
        );

        public static final o.q_2 responseField = new o.q_2(responseMessage, "");

        /**
         * The first argument must match the key in functionIdToMetadata.
         */
        public static final u_2 functionDescriptor = new u_2(
                "com.miui.notification.appfunctions.executors.GetNotificationsDeviceStateImpl#getNotificationsDeviceState",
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
