/*
 * Holds one compile-time string constant, reachable through the companion object without an
 * instance.
 */
package com.cydevel.tomford.MyVoice.classes

class Constants {
    companion object {
        /**
         * Being const, the value is inlined into every use site.
         */
        const val PREMIUM_SKU =
                "premium_unlock"

    }
}
