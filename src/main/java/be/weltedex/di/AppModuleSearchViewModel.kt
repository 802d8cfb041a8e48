/*
 * Registers a Koin view-model factory for each screen of the app, from splash and journey screens
 * through chat, photo and QR-code modules, on a Module passed in by the caller. Each viewModel
 * block is a lambda that Koin runs only when that view model is requested, so its arguments are
 * read at that moment and not when this object is invoked. Arguments come from two sources: get(),
 * which asks Koin for a registered instance of the parameter's type, and bare names such as
 * repository, journeyCrypto or loginDao, which resolve from whatever receivers are in scope inside
 * the lambda. If a type requested through get() has no definition, Koin fails when that view model
 * is created, not at registration.
 */
package be.weltedex.di

import be.weltedex.ui.chat.conversations.ConversationVM
import be.weltedex.ui.chat.createConversation.CreateConversationVM
import be.weltedex.ui.chat.message.MessageVM
import be.weltedex.ui.chat.participants.ParticipantsVM
import be.weltedex.ui.chat.startPage.AccessChatVM
import be.weltedex.ui.home.fragment.destination.collection.DestinationsViewModel
import be.weltedex.ui.home.fragment.destination.detail.DestinationsDetailVM
import be.weltedex.ui.home.fragment.globalMap.PlaceOfInterestMapVM
import be.weltedex.ui.home.fragment.placesOfInterest.collection.PlacesOfInterestViewModel
import be.weltedex.ui.home.fragment.placesOfInterest.detail.PlacesOfInterestDetailVM
import be.weltedex.ui.home.fragment.travel.TravelViewModel
import be.weltedex.ui.home.viewmodel.AccommodationViewModel
import be.weltedex.ui.home.viewmodel.ContactViewModel
import be.weltedex.ui.home.viewmodel.FlightViewModel
import be.weltedex.ui.home.viewmodel.JourneyDocumentViewModel
import be.weltedex.ui.home.viewmodel.JourneyHomeViewModel
import be.weltedex.ui.home.viewmodel.JourneyMemberViewModel
import be.weltedex.ui.home.viewmodel.JourneySchemeViewModel
import be.weltedex.ui.home.viewmodel.JourneyViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.ui.home.viewmodel.NotificationViewModel
import be.weltedex.ui.home.viewmodel.OrganisationViewModel
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.ui.photo.photoDetail.PhotoDetailVM
import be.weltedex.ui.photo.photoPage.PhotoPageViewModel
import be.weltedex.ui.photo.upload.UploadImagesViewModel
import be.weltedex.ui.profile.viewmodel.ProfileViewModel
import be.weltedex.ui.qrcode.generator.GeneratorQRCodeViewModel
import be.weltedex.ui.qrcode.label.QRModuleViewModel
import be.weltedex.ui.qrcode.labelDetail.QRCodeLabelDetailVM
import be.weltedex.ui.splash.SplashViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Being a Function1<Module, Unit>, the object can be called like a function with a Module or
 * handed to any parameter typed (Module) -> Unit; it keeps no state of its own, so invoking it
 * again on another Module repeats the same registrations there.
 */
object AppModuleSearchViewModel : Function1<Module, Unit> {
    /**
     * Returns Unit, so the Module returned by apply is dropped and all effects are the definitions
     * added to the given module.
     */
    override fun invoke(module: Module) {
        // apply makes the module the receiver, which is what lets the bare viewModel calls below
        // register on it.
        module.apply{
            // SplashViewModel takes the same eight arguments as MainActivityViewModel below, drawn
            // from the same sources, so changing how one of them is supplied usually means
            // changing both.
            viewModel {
                SplashViewModel(
                    loginDao = loginDao,
                    repository = repository,
                    userRepository = userRepository,
                    session = session,
                    crypto = journeyCrypto,
                    journeyUpdateNotification = get(),
                    crashLoggerService = get(),
                    journeyWorkScheduler = get()
                )
            }

            // Unlike most factories here, crypto and userRepository are taken through get() rather
            // than from the journeyCrypto and userRepository names, so they depend on Koin
            // definitions of those types existing.
            viewModel {
                JourneyViewModel(
                    crashLoggerService = get(),
                    repository = repository,
                    journeyRepository = journeyRepository,
                    platformDataHelper = get(),
                    journeyCrypto = get(),
                    dao = globalDao,
                    orgDao = orgDao,
                    userDao = userDao,
                    userRepository = get(),
                    organisationRepository = get(),
                    journeyDocumentRepository = get()
                )
            }
            // coMemUserIdMemRepository is the only argument resolved through get(); the other four
            // come from names in scope.
            viewModel {
                ProfileViewModel(userRepository= userRepository, coMemUserIdMemRepository = get(), loginDao = loginDao, session = session, repository = repository)
            }
            // Shares journeyRepository, repository and journeyCrypto with JourneyViewModel, so
            // both view models work against the same objects whenever those names yield a single
            // instance.
            viewModel {
                JourneyMemberViewModel(
                    journeyRepository = journeyRepository,
                    repository = repository,
                    crypto = journeyCrypto,
                    coMemUserIdMemRepository = get()
                )
            }
            // packedDataEncoder is passed directly, while accommodationMapper, processor and
            // journeyDocumentRepository are left to Koin by type.
            viewModel{
                AccommodationViewModel(
                    crypto = journeyCrypto,
                    repository = repository,
                    accommodationRepository = accommodationRepository,
                    accommodationMapper = get(),
                    destinationRepository = destinationRepository,
                    packedDataEncoder = packedDataEncoder,
                    processor = get(),
                    journeyDocumentRepository = get()
                )
            }
            // processor here is resolved by the parameter's declared type, so it may be a
            // different binding from another view model's processor if the parameter types differ.
            viewModel {
                DestinationsViewModel(
                    crypto = journeyCrypto,
                    repository = repository,
                    destinationRepository = destinationRepository,
                    checkItemRepository = get(),
                    processor = get()
                )
            }
            // The detail screen adds placesOfInterestRepository and journeyDocumentRepository
            // through get(), while destinationRepository comes from the same name as the list
            // screen's.
            viewModel {
                DestinationsDetailVM(
                    crypto = journeyCrypto,
                    repository = repository,
                    destinationRepository = destinationRepository,
                    imageProcessor = get(),
                    placesOfInterestRepository = get(),
                    journeyDocumentRepository = get()
                )
            }
            // dao is resolved through get() by its parameter type, not taken from globalDao as
            // JourneyViewModel's dao is.
            viewModel{
                PlacesOfInterestViewModel(
                    repository = repository,
                    placesOfInterestRepository = placesOfInterestRepository,
                    dao = get(),
                    processor = get()
                )
            }
            // crypto here comes from get() instead of journeyCrypto, unlike the list screen's
            // factory above.
            viewModel {
                PlacesOfInterestDetailVM(
                    crypto = get(),
                    repository = repository,
                    placesOfInterestRepository = placesOfInterestRepository,
                    documentRepository = get(),
                    processor = get()
                )
            }
            // Takes coMemberDao, notificationRepository and loginDao from names in scope and asks
            // Koin only for organisationRepository and processor.
            viewModel {
                NotificationViewModel(
                    crypto = journeyCrypto,
                    repository = repository,
                    coMemberDao = coMemberDao,
                    notificationRepository = notificationRepository,
                    journeyRepository = journeyRepository,
                    organisationRepository = get(),
                    loginDao = loginDao,
                    processor = get()
                )
            }
            viewModel {
                NotificationSettingViewModel(
                    crypto = journeyCrypto,
                    repository = repository,
                    notificationSettingReminderRepository = get()
                )
            }
            // journeyRepository is resolved through get() here, whereas other factories in this
            // module pass the journeyRepository name.
            viewModel {
                UserViewModel(
                    repository = repository,
                    userRepository = userRepository,
                    loginDao = loginDao,
                    notificationRepository = notificationRepository,
                    journeyRepository = get(),
                    session = session
                )
            }
            // The same packedDataEncoder object is passed as encodedDataHandler here, as
            // localeProvider for contacts and as resourceProvider for chat, so its type has to
            // satisfy all three parameter types.
            viewModel {
                OrganisationViewModel(
                    crypto = journeyCrypto,
                    repository = repository,
                    loginDao = loginDao,
                    organisationRepository = get(),
                    orgAllContactRepository = orgAllContactRepository,
                    encodedDataHandler = packedDataEncoder
                )
            }
            // flightViewModel is a name in scope, not the instance built by the FlightViewModel
            // factory below, and coMAirlineMemRepository is the one argument left to Koin.
            viewModel {
                TravelViewModel(
                    crypto = journeyCrypto,
                    repository = repository,
                    flightViewModel = flightViewModel,
                    destinationRepository = destinationRepository,
                    flightRepository = flightRepository,
                    coMAirlineMemRepository = get()
                )
            }
            // contactMapper is resolved by type; packedDataEncoder fills the localeProvider
            // parameter.
            viewModel{
                ContactViewModel(
                    crypto = journeyCrypto,
                    repository = repository,
                    contactRepository = contactRepository,
                    localeProvider = packedDataEncoder,
                    contactMapper = get()
                )
            }
            // Remote and local document repositories are both resolved through get(), so they need
            // distinct parameter types for Koin to return different definitions.
            viewModel {
                JourneyDocumentViewModel(
                    crypto = journeyCrypto,
                    repository = repository,
                    documentRemoteRepository = get(),
                    documentLocalRepository = get(),
                    processor = get()
                )
            }
            // Same remote and local split as the document factory, without a processor.
            viewModel {
                JourneySchemeViewModel(
                    crypto = journeyCrypto,
                    repository = repository,
                    schemeRemoteRepository = get(),
                    schemeLocalRepository = get()
                )
            }
            // Takes a single argument, so only journeyHomeRepository has to be reachable for this
            // screen.
            viewModel {
                JourneyHomeViewModel(journeyHomeRepository = journeyHomeRepository)
            }
            // Repeats the Splash arguments and adds seven repositories, all resolved through get()
            // even where a name such as destinationRepository or flightRepository is used by other
            // factories in this module.
            viewModel {
                MainActivityViewModel(
                    loginDao = loginDao,
                    repository = repository,
                    userRepository = userRepository,
                    session = session,
                    crypto = journeyCrypto,
                    journeyUpdateNotification = get(),
                    crashLoggerService = get(),
                    journeyWorkScheduler = get(),
                    organisationRepository = get(),
                    notificationRepository = get(),
                    travelRepository = get(),
                    destinationRepository = get(),
                    placesOfInterestRepository = get(),
                    accommodationRepository = get(),
                    flightRepository = get()
                )
            }
            // The parameter is named placeOfInterestRepository but receives
            // placesOfInterestRepository.
            viewModel{
                PlaceOfInterestMapVM(crypto = journeyCrypto, placeOfInterestRepository = placesOfInterestRepository)
            }
            // Receives the same flightViewModel name that TravelViewModel uses, together with
            // flightRepository and destinationRepository.
            viewModel {
                FlightViewModel(crypto = journeyCrypto, flightRepository = flightRepository, destinationRepository = destinationRepository, flightViewModel = flightViewModel, encodedDataHandler = packedDataEncoder)
            }

            //-----------------------Chat---------------------
            viewModel {
                // userRepository is filled from the name user, while ConversationVM below resolves
                // its userRepository through get().
                AccessChatVM(crypto = journeyCrypto, resourceProvider = packedDataEncoder, dateHandler = myHelper, chatRoomRepository = chatRoomRepository, userRepository = user)
            }
            viewModel {
                // The only chat factory that resolves userRepository through get().
                ConversationVM(crypto = journeyCrypto, resourceProvider = packedDataEncoder, dateHandler = myHelper, chatRoomRepository = chatRoomRepository, userRepository = get())
            }
            viewModel {
                // Unlike its chat siblings, it is given no dateHandler.
                CreateConversationVM(crypto = journeyCrypto, resourceProvider = packedDataEncoder, chatRoomRepository = chatRoomRepository, userRepository = user)
            }
            //ParticipantsVM
            viewModel {
                // Gets the same chat dependencies as CreateConversationVM, passed in a different
                // order.
                ParticipantsVM( userRepository = user, resourceProvider = packedDataEncoder, chatRoomRepository = chatRoomRepository, crypto = journeyCrypto)
            }

            //------------------------------- Photo ---------------------------
            viewModel { PhotoPageViewModel(photoRepository = photoRepository, crashLoggerService = crash, crypto = journeyCrypto, imageProcessor = photoImageProcessorHandler) }
            // Shares photoRepository and the crash handle with the photo page, but needs no image
            // processor.
            viewModel { PhotoDetailVM(crypto = journeyCrypto, photoRepository = photoRepository, crashLoggerService = crash) }
            // Besides the processor, upload also receives photoImageCompressorHandler and
            // packedDataEncoder, the photo module's widest set of dependencies.
            viewModel{
                UploadImagesViewModel(crypto = journeyCrypto, photoRepository = photoRepository, crashLoggerService = crash, encodedDataHandler = packedDataEncoder, processor = photoImageProcessorHandler, photoCompressor = photoImageCompressorHandler)
            }

            //QR Modules
            viewModel { QRCodeLabelDetailVM(crypto = journeyCrypto, repository = repository, qrDao = get()) }
            // packedDataEncoder is resolved through get() here instead of the name used elsewhere,
            // and qrRepository is filled from qrCodeModuleRepository.
            viewModel { QRModuleViewModel(userRepository = userRepository, loginDao = loginDao, journeyPlatformDataHelper = get(), packedDataEncoder =  get(),myHelper = myHelper, qrRepository = qrCodeModuleRepository, rootLabelRepository = rootLabelRepository, crypto = journeyCrypto) }
            // Uses the same three arguments as QRCodeLabelDetailVM, with qrDao resolved by type.
            viewModel { GeneratorQRCodeViewModel(crypto = journeyCrypto, repository = repository, qrDao = get()) }

            // Chat messages
            viewModel {
                // Given the same five arguments as AccessChatVM, including userRepository from
                // user.
                MessageVM(crypto = journeyCrypto, resourceProvider = packedDataEncoder, dateHandler = myHelper, chatRoomRepository = chatRoomRepository, userRepository = user)
            }

        }
    }
}
