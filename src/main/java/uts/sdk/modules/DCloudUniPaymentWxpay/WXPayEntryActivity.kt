/*
 * Receives the WeChat pay result intent, forwards its outcome to the callbacks in Wxpay.mOptions,
 * and closes itself; Wxpay.mOptions must be assigned before a response arrives.
 */
package uts.sdk.modules.DCloudUniPaymentWxpay

import android.app.Activity
import android.os.Bundle

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniPayment.RequestPaymentFailImpl
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

open class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val api: IWXAPI = WXAPIFactory.createWXAPI(this, "")
		// Dispatches the intent back to this handler's onReq or onResp.
		api.handleIntent(this.intent, this)
	}
	override fun onResp(resp: BaseResp) {
		val options: RequestPaymentOptions = Wxpay.mOptions
		console.log("mOptions", options)
		// Other response types skip the callbacks and only finish the activity.
		if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == 0) {
				// Successful
				val res = RequestPaymentSuccess(resp)
				options.success?.invoke(res)
				options.complete?.invoke(res)
			} else {
				// For example, errCode -2 gives 700601, while an unlisted -5 falls back to 700000.
				val err = RequestPaymentFailImpl((errorCodeMap.get(resp.errCode) ?: defaultErrorCode).toInt())
				options.fail?.invoke(err)
				options.complete?.invoke(err)
			}
		}
		this.finish()
	}
	/**
	 * Requests are not handled; the activity just closes.
	 */
	override fun onReq(req: BaseReq) {
		this.finish()
	}
}
