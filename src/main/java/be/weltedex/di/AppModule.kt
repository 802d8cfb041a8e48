/*
 * Gathers every view-model declaration into one Koin module and exposes it as the app's module
 * list.
 */
package be.weltedex.di

import org.koin.dsl.module

/**
 * Lazy definitions: nothing is built when Koin starts, and declaring one type twice is an error
 * rather than an override.
 */
private val searchViewModel = module(createdAtStart = false,override = false) {
    splashViewModelDeclaration()
    journeyViewModelDeclaration()
    NotificationViewModelDeclaration()
    NotificationSettingViewModelDeclaration()
    userViewModelDeclaration()
    organisationViewModelDeclaration()
    travelViewModelDeclaration()
    contactViewModelDeclaration()
    journeyDocumentViewModelDeclaration()
    journeySchemeViewModelDeclaration()
    journeyHomeViewModelDeclaration()
    mainActivityViewModelDeclaration()
    placeOfInterestMapVMDeclaration()
    flightViewModelDeclaration()
    accessChatVMDeclaration()
    conversationVMDeclaration()
}

val appModule = listOf(searchViewModel)
