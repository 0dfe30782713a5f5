package uts.sdk.modules.DCloudUniPaymentWxpay

import io.dcloud.uts.Map
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions

val defaultErrorCode: Number = 700000
/**
 * Maps the pay response errCode to a failure code; any unlisted code uses defaultErrorCode.
 */
val errorCodeMap: Map<Number, Number> = Map<Number, Number>(_uA(
	_uA(
		-1,
		701100
	),
	_uA(
		-2,
		700601
	)
))

object Wxpay {
	lateinit var mOptions: RequestPaymentOptions
}
