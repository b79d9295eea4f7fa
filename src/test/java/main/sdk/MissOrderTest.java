/*
 * Tests that paid orders still awaiting delivery are reported after sign-in. Checks use the
 * "reportOrderComplete" lines logged under the SDK's tag.
 */
package main.sdk;

import static org.junit.Assert.assertEquals;

import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import main.sdk.core.GameSdk;
import main.sdk.core.UnionSdkHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MissOrderTest {

    @Before
    public void setUp() {
        Host.reset();
    }

    private static List<String> completeReports() {
        return ShadowLog.getLogsForTag("VivoUnionSDK").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("reportOrderComplete")).collect(Collectors.toList());
    }

    @Test
    public void paidOrderIsDeliveredAfterSignInOnlyOnce() {
        VivoUnionSDK.recordPaidOrder("T-1001");
        VivoUnionSDK.recordPaidOrder("T-1002");
        Host.launchGame();
        Host.pass(0);
        // Both recorded orders arrive in a single report, in the order they were recorded, with
        // consume = true.
        assertEquals(List.of("reportOrderComplete: [T-1001, T-1002], consume = true"), completeReports());

        // Querying again with the signed-in user's id must not add a second report, so an order
        // already reported is not reported again.
        UnionSdkHelper.queryMissOrder(ReflectionHelpers.getField(GameSdk.getInstance(), "userId"));
        Host.pass(0);
        assertEquals(1, completeReports().size());
    }

    @Test
    public void nothingToReportNeverReachesTheSdk() {
        // A null list, an empty list and an empty order string must each stop before reaching the
        // SDK, leaving no report line.
        GameSdk.getInstance().reportOrderResults(null);
        GameSdk.getInstance().reportOrderResults(new ArrayList<>());
        UnionSdkHelper.reportOrderComplete("", true);
        assertEquals(List.of(), completeReports());
    }
}
