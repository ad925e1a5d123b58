/*
 * Stand-in for the FlexibleAdapter library (only an AndroidX build is served): payloads that
 * the adapter hands to an item's bind.
 */
package eu.davidea.flexibleadapter;

public enum Payload {
    /**
     * Only this value is defined here, while the library's Payload has several more.
     */
    NO_MORE_LOAD
}
