/*
 * Mutable holder for one onboarding page's image resource, heading and description.
 */
package app.onboard.model

class OnboardItem {

    var imageRes: Int = 0

    var heading: String? = null
    var description: String? = null
}
