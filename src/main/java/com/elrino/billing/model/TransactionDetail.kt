package com.elrino.billing.model

/** The part of a purchase's JSON the paywall logs: its order id and purchase token. */
class TransactionDetail(
    val orderId: String = "EMPTY",
    val purchaseToken: String = "EMPTY",
)
