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

// Schema metadata for the setDeviceStateItem app function.
public final class SetDeviceStateItemProvider implements n.c_2 {
    /**
     * The key must match the first argument of SetDeviceStateItemFunction.functionDescriptor
     * character for character.
     */
    public final Map functionIdToMetadata = l0_2.f(
            s_2.a("com.miui.notification.appfunctions.executors.SetDeviceStateImpl#setDeviceStateItem", SetDeviceStateItemFunction.INSTANCE.getFunctionMetadata())
    );
    public final Map componentsMap;
    public final o.f_2 componentsMetadata;
    public final o.s_2 keyField;
    public final o.s_2 itemizationKeyField;
    public final o.c_2 itemizationKeysField;
    public final o.s_2 valueField;
    public final o.d_2 requestInitiatedWhileUnlocked;
    public final Map paramsFields;
    public final List paramsRequired;
    public final o.m_2 paramsMessage;
    public final o.d_2 isSuccessfulField;
    public final o.s_2 currentValueField;
    public final o.s_2 failureReasonField;
    public final Map responseFields;
    public final List responseRequired;
    public final o.m_2 responseMessage;

    public SetDeviceStateItemProvider() {
        keyField = new o.s_2(false, "", null);
        itemizationKeyField = new o.s_2(false, "", null);
        // itemizationKeyField is only the element of itemizationKeysField and is not itself in
        // paramsFields.
        itemizationKeysField = new o.c_2(itemizationKeyField, false, "");
        valueField = new o.s_2(false, "", null);
        requestInitiatedWhileUnlocked = new o.d_2(true, "");
        paramsFields = m0_2.l(
                s_2.a("key", keyField),
                s_2.a("itemizationKeys", itemizationKeysField),
                s_2.a("value", valueField),
                s_2.a("requestInitiatedWhileUnlocked", requestInitiatedWhileUnlocked)
        );
        // "itemizationKeys" and "requestInitiatedWhileUnlocked" are in paramsFields but not in the
        // required list.
        paramsRequired = r_2.l(new String[]{"key", "value"});
        paramsMessage = new o.m_2(paramsFields, paramsRequired, "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams", true, "");

        isSuccessfulField = new o.d_2(false, "");
        currentValueField = new o.s_2(false, "", null);
        failureReasonField = new o.s_2(true, "", null);
        responseFields = m0_2.l(
                s_2.a("isSuccessful", isSuccessfulField),
                s_2.a("currentValue", currentValueField),
                s_2.a("failureReason", failureReasonField)
        );
        // failureReason is outside the required list, so only isSuccessful and currentValue are
        // listed.
        responseRequired = r_2.l(new String[]{"isSuccessful", "currentValue"});
        responseMessage = new o.m_2(responseFields, responseRequired, "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemResponse", true, "");

        // Only the params and response types are registered; this provider's fields refer to no
        // other message type by name.
        componentsMap = m0_2.l(
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams", paramsMessage),
                s_2.a("com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemResponse", responseMessage)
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

    public static final class SetDeviceStateItemFunction {
        public static final SetDeviceStateItemFunction INSTANCE = new SetDeviceStateItemFunction();

        public static final o.r_2 functionIdentifier = new o.r_2(
                "device_state",
                "setDeviceStateItem",
                1L
        );

        public static final p_2 paramsMessage = new p_2(
                "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemParams",
                false,
                ""
        );

        public static final n_2 paramsLayout = new n_2(
                "setDeviceStateItemParams",
                true,
                paramsMessage,
                ""
        );

        public static final List paramsFieldList = q_2.e(paramsLayout);

        public static final p_2 responseMessage = new p_2(
                "com.google.android.appfunctions.schema.devicestate.v1.SetDeviceStateItemResponse",
                false,
                ""
        );

        public static final o.q_2 responseField = new o.q_2(responseMessage, "");

        public static final u_2 functionDescriptor = new u_2(
                "com.miui.notification.appfunctions.executors.SetDeviceStateImpl#setDeviceStateItem",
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
