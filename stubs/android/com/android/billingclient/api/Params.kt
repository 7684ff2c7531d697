// Stand-in for the request parameters of Google Play Billing (com.android.billingclient:billing), not served here:
// the builders the app calls, with the checks the library makes when they are built.
package com.android.billingclient.api

class PendingPurchasesParams private constructor(val oneTimeProducts: Boolean) {
    class Builder internal constructor() {
        private var oneTime = false
        fun enableOneTimeProducts() = apply { oneTime = true }
        fun build() = PendingPurchasesParams(oneTime)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class Builder internal constructor() {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build(): BillingFlowParams {
            if (list.isEmpty()) throw IllegalArgumentException("Details of the products must be provided.")
            return BillingFlowParams(list)
        }
    }

    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null
            private var offerToken: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }
            fun build(): ProductDetailsParams {
                val d = details ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                if (d.subscriptionOfferDetails != null && offerToken == null)
                    throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
                return ProductDetailsParams(d, offerToken)
            }
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token: String? = null
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token ?: throw IllegalArgumentException("Purchase token must be set"))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token: String? = null
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token ?: throw IllegalArgumentException("Purchase token must be set"))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Builder internal constructor() {
        private var list: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build(): QueryProductDetailsParams {
            if (list.isEmpty()) throw IllegalArgumentException("Product list cannot be empty.")
            return QueryProductDetailsParams(list)
        }
    }

    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id: String? = null
            private var type: String? = null
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id ?: throw IllegalArgumentException("Product id must be provided."),
                type ?: throw IllegalArgumentException("Product type must be provided."))
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchaseHistoryParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type: String? = null
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchaseHistoryParams(type ?: throw IllegalArgumentException("Product type must be set"))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
