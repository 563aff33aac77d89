package com.ralterix.android.repository.network.api.model

/**
 * Parsed by Gson; none of its fields is read.
 */
class PaymentOrderResponse
