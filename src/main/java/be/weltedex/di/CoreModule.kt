package be.weltedex.di

import androidx.room.Room
import be.weltedex.BuildConfig
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.api.ApiService
import be.weltedex.service.api.CachingRepository
import be.weltedex.service.api.ChatRepository
import be.weltedex.service.api.QRRepository
import be.weltedex.service.factory.AccessInterceptor
import be.weltedex.service.factory.CacheInterceptor
import be.weltedex.service.factory.RequestHeader
import be.weltedex.service.factory.ResponseInterceptor
import be.weltedex.service.localData.AppDatabase
import be.weltedex.service.localData.AppDatabaseConstant
import be.weltedex.service.localData.AppDatabaseConstant.Migrations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The portal's address: the system property "weltedex.portal.url" points the app at another server
 * (this machine's stand-in); without it the built-in address is used.
 */
val portalBaseUrl: String get() = System.getProperty("weltedex.portal.url") ?: BuildConfig.BASE_URL

/** The chat socket's address, likewise: "weltedex.socket.url", else the built-in one. */
val portalSocketUrl: String get() = System.getProperty("weltedex.socket.url") ?: BuildConfig.SOCKET_URL

/**
 * Networking, storage and repositories, plus the view models that take call-site parameters.
 * The view models of appModule are not declared again here.
 */
val coreModule = module {
    // The portal writes dates as "yyyy-MM-dd HH:mm:ss"
    single<Gson> { GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create() }
    single {
        OkHttpClient.Builder()
            .connectTimeout(RequestHeader.HTTP_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(RequestHeader.HTTP_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(RequestHeader.HTTP_TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(AccessInterceptor())
            .addInterceptor(CacheInterceptor())
            // rewrites the cache headers of every reply so that GETs are kept for offline use
            .addNetworkInterceptor(ResponseInterceptor())
            .cache(Cache(File(androidContext().cacheDir, "http"), 50L * 1024 * 1024))
            .build()
    }
    single {
        Retrofit.Builder()
            .baseUrl(portalBaseUrl)
            .client(get())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
    single<ApiService> { get<Retrofit>().create(ApiService::class.java) }
    single {
        Room.databaseBuilder(androidContext(), AppDatabase::class.java, AppDatabaseConstant.Configs.DATABASE_NAME)
            .addMigrations(
                Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5,
                Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7, Migrations.MIGRATION_7_8, Migrations.MIGRATION_8_9,
                Migrations.MIGRATION_9_10, Migrations.MIGRATION_10_11, Migrations.MIGRATION_11_12, Migrations.MIGRATION_12_13,
                Migrations.MIGRATION_13_14, Migrations.MIGRATION_14_15, Migrations.MIGRATION_15_16, Migrations.MIGRATION_16_17
            )
            .build()
    }
    single { get<AppDatabase>().journeyDao() }
    single { ApiRepository(get(), androidContext(), get()) }
    single { CachingRepository(get(), androidContext(), get()) }
    single { ChatRepository(get(), androidContext(), get()) }
    single { QRRepository(get(), androidContext(), get()) }
    single { FirebaseRemoteConfig.getInstance() }

    viewModel { params -> AccommodationViewModelDefinition(this, params) }
    viewModel { params -> CreateConversationVMDefinition(this, params) }
    viewModel { params -> DestinationsDetailVMDefinition(this, params) }
    viewModel { params -> DestinationsViewModelDefinition(this, params) }
    viewModel { params -> GeneratorQRCodeViewModelDefinition(this, params) }
    viewModel { params -> JourneyMemberViewModelDefinition(this, params) }
    viewModel { params -> MessageViewModelDefinition(this, params) }
    viewModel { params -> ParticipantsVMDefinition(this, params) }
    viewModel { params -> PhotoDetailVMDefinition(this, params) }
    viewModel { params -> PhotoPageViewModelDefinition(this, params) }
    viewModel { params -> PlacesOfInterestDetailVMFactory(this, params) }
    viewModel { params -> PlacesOfInterestViewModelFactory(this, params) }
    viewModel { params -> ProfileViewModelDefinition(this, params) }
    viewModel { params -> QRCodeLabelDetailVMDefinition(this, params) }
    viewModel { params -> QRModuleViewModelDefinition(this, params) }
    viewModel { params -> UploadImagesViewModelDefinition(this, params) }
}
