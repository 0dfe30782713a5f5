/*
 * Robolectric tests that feed WeChat SDK messages into WXPayEntryActivity and check which payment
 * callbacks run, in what order, and that the activity finishes. deliver puts recording callbacks
 * into Wxpay.mOptions before creating the activity.
 */
package uts.sdk.modules.DCloudUniPaymentWxpay

import com.tencent.mm.opensdk.modelmsg.*
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions

@RunWith(RobolectricTestRunner::class)
open class WXPayEntryActivityTest {
	fun deliver(message: WXPayEntryActivity.() -> Unit): List<Any> {
		val calls = mutableListOf<Any>()
		// The first entry shows which path ran: "success" for success, the errCode for fail.
		Wxpay.mOptions = RequestPaymentOptions({ calls += "success"; calls += it }, { calls += it.errCode; calls += it }, { calls += it })
		Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get().apply { message(); assertTrue(isFinishing) }
		return calls
	}

	@Test fun payResultReachesCallbacks() {
		for ((errCode, expected) in listOf(0 to "success", -1 to 701100, -2 to 700601, -5 to 700000)) {
			val calls = deliver { onResp(PayResp().apply { this.errCode = errCode }) }
			// The result object must be logged second, and then passed to complete as well. For
			// example, a -2 response must give [700601, failObject, failObject].
			assertEquals(listOf(expected, calls[1], calls[1]), calls)
		}
	}

	@Test fun otherMessagesCallNothingBack() {
		assertEquals(listOf<Any>(), deliver { onResp(SendAuth.Resp()) })
		assertEquals(listOf<Any>(), deliver { onReq(LaunchFromWX.Req()) })
	}
}
