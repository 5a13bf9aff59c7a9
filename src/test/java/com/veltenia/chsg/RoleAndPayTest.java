/*
 * Checks what SDKBridge hands to User, Payment and Extend for a role, a purchase and customer
 * service, by matching the log lines those classes write.
 */
package com.veltenia.chsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kutuuc.Payment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Role upload, pay and customer service through SDKBridge. */
public class RoleAndPayTest extends GameTest {
    /**
     * The role built from ("100","r1","5","Ann","s1","One","1700") as balance, role ID, level,
     * name, server ID, server name and create time; the fields those calls leave out print empty,
     * and the gender prints 男.
     */
    private static final String ROLE = "GameRoleInfo{gameBalance=100, gameRoleID=r1, gameUserLevel=5, gameRoleName=Ann,"
            + " partyName=, gameRoleGender=男, gameRolePower=, partyId=, professionId=, profession=, partyRoleId=,"
            + " partyRoleName=, friendlist=, serverID=s1, serverName=One, vipLevel=, roleCreateTime=1700}";

    @Before
    public void start() {
        startGame();
    }

    @Test
    public void roleUploadMarksOnlyCreate() {
        SDKBridge.Instance().callCreateRole("100", "r1", "5", "Ann", "s1", "One", "1700");
        SDKBridge.Instance().callEnterGame("100", "r1", "5", "Ann", "s1", "One", "1700");
        SDKBridge.Instance().callUpdateRole("100", "r1", "5", "Ann", "s1", "One", "1700");
        assertEquals(Arrays.asList("setGameRoleInfo " + ROLE + " isCreate=true", "setGameRoleInfo " + ROLE + " isCreate=false",
                "setGameRoleInfo " + ROLE + " isCreate=false"), logs("User"));
    }

    /**
     * Clears the log first, so both the returned lines and a later logs("Payment") hold only this
     * order.
     */
    private List<String> pay() {
        ShadowLog.clear();
        SDKBridge.Instance().Pay("s1", "One", "Ann", "r1", "1700", "5", "100", "cp1", "Gem", "g1", "Sixty gems", 6, "x=1");
        return logs("QuickSDK----");
    }

    @Test
    public void payHandsOneOrderAndLogsTheAnswer() {
        // Payment is a single shared instance, so each test sets the answer it needs.
        Payment.getInstance().setPaid(false);
        assertEquals(Collections.singletonList("onPayFail-----cpOrderId=cp1, message=unpaid"), pay());
        // The int 6 becomes both amount and price, printed 6.0, and count is 1; this role leaves
        // gender and several other fields null, unlike the role calls.
        assertEquals(Collections.singletonList("pay OrderInfo{goodsID=g1, goodsName=Gem, goodsDesc=Sixty gems, quantifier=个,"
                + " count=1, amount=6.0, price=6.0, extrasParams=x=1, callbackUrl=, cpOrderID=cp1}"
                + " role GameRoleInfo{gameBalance=100, gameRoleID=r1, gameUserLevel=5, gameRoleName=Ann, partyName=,"
                + " gameRoleGender=null, gameRolePower=null, partyId=null, professionId=null, profession=null,"
                + " partyRoleId=null, partyRoleName=null, friendlist=null, serverID=s1, serverName=One, vipLevel=,"
                + " roleCreateTime=1700}"), logs("Payment"));

        Payment.getInstance().setPaid(true);
        List<String> answer = pay();
        // Reset before asserting, so a failed assert cannot leave the shared Payment answering
        // paid.
        Payment.getInstance().setPaid(false);
        assertEquals(1, answer.size());
        // The order ID comes from a random UUID, so only its shape is checked.
        assertTrue(answer.get(0), answer.get(0).matches("onPaySuccess-----quickOrderId=\\S+, cpOrderId=cp1"));
    }

    @Test
    public void customerServiceOpensForTheRole() {
        SDKBridge.Instance().callYunkefu("100", "r1", "5", "Ann", "s1", "One", "1700");
        assertEquals(Collections.singletonList("openCustomerService " + ROLE), logs("Extend"));
    }
}
