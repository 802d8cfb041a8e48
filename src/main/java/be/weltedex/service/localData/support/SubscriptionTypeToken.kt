/*
 * Gives Gson the Subscription type through a TypeToken subclass.
 */
package be.weltedex.service.localData.support

import be.weltedex.service.model.response.journey.Subscription

import com.google.gson.reflect.TypeToken

class SubscriptionTypeToken : TypeToken<Subscription>() {
}
