/*
 * Holds payment request callbacks and the success and failure values passed to them.
 */
package uts.sdk.modules.DCloudUniPayment

open class RequestPaymentOptions(
	var success: ((RequestPaymentSuccess) -> Unit)?,
	var fail: ((RequestPaymentFailImpl) -> Unit)?,
	var complete: ((Any) -> Unit)?
)
open class RequestPaymentSuccess(val resp: Any)
open class RequestPaymentFailImpl(val errCode: Int)
