/*
 * Lists permission names as enum entries, each carrying its dotted "resource.action" string in
 * role. The entries are grouped by resource, and most groups have index, show, update and destroy
 * actions.
 */
package be.weltedex.utils.config

/**
 * Lookups by permission text must compare role, because name gives the Kotlin identifier, for
 * example "USERS_INDEX" rather than "users.index".
 */
enum class AppRole(val role: String) {
    /**
     * The users group has only index, and workspaces below has no show entry.
     */
    USERS_INDEX("users.index"),

    COUNTRIES_INDEX("countries.index"),
    COUNTRIES_SHOW("countries.show"),
    COUNTRIES_UPDATE("countries.update"),
    COUNTRIES_DESTROY("countries.destroy"),

    ROLES_INDEX("roles.index"),
    ROLES_SHOW("roles.show"),
    ROLES_UPDATE("roles.update"),
    ROLES_DESTROY("roles.destroy"),

    WORKSPACES_INDEX("workspaces.index"),
    WORKSPACES_UPDATE("workspaces.update"),
    WORKSPACES_DESTROY("workspaces.destroy"),

    BANNERS_INDEX("banners.index"),
    BANNERS_SHOW("banners.show"),
    BANNERS_UPDATE("banners.update"),
    BANNERS_DESTROY("banners.destroy"),

    TAGS_INDEX("tags.index"),
    TAGS_SHOW("tags.show"),
    TAGS_UPDATE("tags.update"),
    TAGS_DESTROY("tags.destroy"),

    PRACTICALS_INDEX("practicals.index"),
    PRACTICALS_SHOW("practicals.show"),
    PRACTICALS_UPDATE("practicals.update"),
    PRACTICALS_DESTROY("practicals.destroy"),

    SCHEMES_INDEX("schemes.index"),
    SCHEMES_SHOW("schemes.show"),
    SCHEMES_UPDATE("schemes.update"),
    SCHEMES_DESTROY("schemes.destroy"),

    INVITATIONS_INDEX("invitations.index"),
    INVITATIONS_SHOW("invitations.show"),
    INVITATIONS_UPDATE("invitations.update"),
    INVITATIONS_DESTROY("invitations.destroy"),

    TRAVELERS_INDEX("travelers.index"),
    /**
     * Only travelers, subscriptions and categories have a store action.
     */
    TRAVELERS_STORE("travelers.store"),
    TRAVELERS_SHOW("travelers.show"),
    TRAVELERS_UPDATE("travelers.update"),
    TRAVELERS_DESTROY("travelers.destroy"),

    NOTIFICATIONS_INDEX("notifications.index"),
    NOTIFICATIONS_SHOW("notifications.show"),
    NOTIFICATIONS_UPDATE("notifications.update"),
    NOTIFICATIONS_DESTROY("notifications.destroy"),

    ADVERTISEMENTS_INDEX("advertisements.index"),
    ADVERTISEMENTS_SHOW("advertisements.show"),
    ADVERTISEMENTS_UPDATE("advertisements.update"),
    ADVERTISEMENTS_DESTROY("advertisements.destroy"),

    SUBSCRIPTIONS_INDEX("subscriptions.index"),
    SUBSCRIPTIONS_STORE("subscriptions.store"),
    SUBSCRIPTIONS_UPDATE("subscriptions.update"),
    SUBSCRIPTIONS_DESTROY("subscriptions.destroy"),
    /**
     * SUBSCRIPTIONS_SHOW comes after DESTROY, unlike the other groups, so ordinals do not follow a
     * fixed action order within each group.
     */
    SUBSCRIPTIONS_SHOW("subscriptions.show"),

    CATEGORIES_INDEX("categories.index"),
    CATEGORIES_STORE("categories.store"),
    CATEGORIES_UPDATE("categories.update"),
    CATEGORIES_DESTROY("categories.destroy"),
    CATEGORIES_SHOW("categories.show");
}
