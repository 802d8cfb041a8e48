/*
 * Exercises the journey photo flow end to end under Robolectric on a 400x900 dp screen: the photo
 * page reached through the drawer, a photo picked and cropped, and the detail opened from the
 * grid. Robolectric only records activities started for a result, so each helper takes the
 * recorded intent, builds the target activity with it, and feeds the result back through
 * receiveResult. The checks compare the grid's PhotoPageAdapter data, the screen text, and the
 * portal stub's gallery, requests and served files. photoPage must run before detail or
 * pickAndCrop, since both need the grid on screen.
 */
package be.weltedex.ui.photo

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.screenText
import be.weltedex.stubs.AppHost.tap
import be.weltedex.stubs.AppHost.waitFor
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.fragment.viewer.FullImageViewActivity
import be.weltedex.ui.photo.photoDetail.PhotoDetailActivity
import be.weltedex.ui.photo.photoPage.PhotoPageAdapter
import be.weltedex.ui.photo.upload.UploadImagesFragment
import com.blankj.utilcode.util.PathUtils
import com.github.piasy.biv.view.BigImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import gun0912.tedimagepicker.TedImagePickerActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs Q: the journey's photo page, adding a photo through the picker and the crop, the photo detail (swipe, remove, download). */
@Config(qualifiers = "w400dp-h900dp")
class PhotosTest : AppTest() {
    /**
     * The Robolectric application, used for its cache directory, its system services and its
     * record of started activities.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun traveller(): MainActivity = AppHost.traveller() as MainActivity

    /** The drawer's row [name] opens that screen of the current journey. */
    private fun openFromDrawer(main: MainActivity, name: String) {
        // The journey title in the screen text shows the main screen has loaded its journey before
        // the drawer rows are searched.
        assertTrue(waitFor { "Tuscany Discovery" in screenText(main) })
        // Selecting this tab is how the drawer's menu rows are reached.
        main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId = R.id.menu_main_profile
        val drawer = main.findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem)!!
        assertTrue(waitFor { row(drawer, name) != null })
        // The click goes to the whole row, not the matching TextView, so the row's own listener
        // runs.
        row(drawer, name)!!.performClick()
    }

    /** The photo page of the current journey; the grid shows [ids]. */
    private fun photoPage(main: MainActivity, ids: List<Int>): PhotoPageAdapter {
        openFromDrawer(main, "Photos")
        // The adapter's ids must equal [ids] in that order; the grid may first be empty or still
        // loading, so a single check would race.
        assertTrue(waitFor { photos(main)?.data?.map { it.id } == ids })
        return photos(main)!!
    }

    /**
     * Only children currently laid out are searched, so a row scrolled off screen gives null.
     */
    private fun row(list: RecyclerView, text: String): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { view(it, text) != null }

    /**
     * Depth-first search for a TextView whose whole text equals [text]; partial matches do not
     * count, and the first match in child order wins.
     */
    private fun view(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Null when the list or its adapter is missing, so callers can keep polling until the page is
     * there.
     */
    private fun photos(main: MainActivity) = main.findViewById<RecyclerView>(R.id.photoPagePreviewRcv)?.adapter as PhotoPageAdapter?

    /** A tap on a photo of the grid opens its detail, which returns its result to the photo page. */
    private fun detail(main: MainActivity, position: Int): Pair<PhotoDetailActivity, Intent> {
        val grid = main.findViewById<RecyclerView>(R.id.photoPagePreviewRcv)!!
        assertTrue(waitFor { grid.childCount > position })
        grid.getChildAt(position).performClick()
        // The click starts the detail for a result, which Robolectric only records; the intent is
        // taken here and setup() takes the detail through create, start and resume.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(PhotoDetailActivity::class.java, request).setup().get()
        // Waits until the photo is in the image view before the caller reads the detail's title or
        // menu.
        assertTrue(waitFor { detail.findViewById<android.widget.ImageView>(R.id.mBigImage)!!.drawable != null })
        // The request intent is returned so the caller can hand the detail's result back to main
        // for that same request.
        return detail to request
    }

    private fun title(detail: Activity) = detail.findViewById<TextView>(R.id.photoPageTitle)!!.text.toString()

    /** A horizontal fling beside the photo, from [fromX] to [toX]. */
    private fun swipe(detail: Activity, fromX: Float, toX: Float) {
        val container = detail.findViewById<View>(R.id.photoDetailContainer)!!
        // Ten pixels above the container's bottom edge.
        val y = container.height - 10f
        // Three events 20 ms apart: down at fromX, move at the midpoint, up at toX. For 300 to 50
        // the move is at 175, a 250 px fling to the left taking 40 ms.
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to (fromX + toX) / 2, MotionEvent.ACTION_UP to toX)
            .forEachIndexed { i, (action, x) ->
                container.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x, y, 0))
            }
        // A condition that never holds, so the full wait passes and the page change can settle
        // before the title is read.
        waitFor(1) { false }
    }

    private fun jpeg(file: File) = file.also {
        // A real 120x80 JPEG of one solid colour, so the picker, the crop and the upload all get a
        // file they can decode.
        val image = BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 80) for (x in 0 until 120) image.setRGB(x, y, 0x3366cc)
        ImageIO.write(image, "jpg", it)
    }

    @Test
    fun photoPageShowsTheJourneysPhotos() {
        val main = traveller()
        photoPage(main, listOf(71, 72))
        assertTrue(screenText(main).contains("Tuscany Discovery"))
        // Proves the grid came from the portal's gallery call for this journey.
        assertTrue(portal.requests().contains("GET /api/v1/workspaces/265/excursions/101/gallery"))
    }

    /** Add photo, gallery: the system's gallery hands back a photo of the device, the crop screen crops it. */
    private fun pickAndCrop(main: MainActivity): Pair<Intent, Activity> {
        tap(main, R.id.photoPageAddPhoto)
        // Chooses the gallery source in the add-photo dialog.
        AppHost.dialogView(R.id.btnPickFromGallery).performClick()
        // The picker's intent is taken from the application's record of started activities and the
        // picker built with it.
        val picker = Robolectric.buildActivity(TedImagePickerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val picked = jpeg(File(app.cacheDir, "beach.jpg"))
        // Answers the picker's own request with RESULT_OK and the file's Uri, as the device
        // gallery would.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The picked photo leads main to start the crop screen for a result.
        val cropRequest = shadowOf(main).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest).setup().get()
        // The crop action is found by its visible text in the window's view tree.
        view(crop.window.decorView, "Crop")!!.performClick()
        assertTrue(crop.isFinishing)
        // RESULT_OK on a finishing crop means its output is in resultIntent, which the caller
        // forwards.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The crop request is returned because main matches a result to the intent it started, so
        // receiveResult must get this exact one.
        return cropRequest to crop
    }

    @Test
    fun aPickedAndCroppedPhotoIsUploadedListedFirstAndItsOwnerMayRemoveIt() {
        val main = traveller()
        photoPage(main, listOf(71, 72))
        val (request, crop) = pickAndCrop(main)
        // UCrop.getOutput reads the cropped file's Uri from the result intent; its bytes are
        // compared below with what the portal stored.
        val cropped = File(UCrop.getOutput(shadowOf(crop).resultIntent)!!.path!!)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(crop).resultIntent)

        // Three items: the two existing photos plus the upload.
        assertTrue(waitFor { photos(main)!!.data.size == 3 })
        val stored = portal.gallery(101).first()
        // The new upload is first both at the portal and in the grid, matched by id.
        assertEquals(stored.get("id").asInt, photos(main)!!.data.first().id)
        // The stored photo belongs to the redeemed traveller.
        assertEquals(portal.redeemedTravellers().first().get("id"), stored.get("traveler_id"))
        // The portal's file is byte for byte the crop output, so the cropped file was uploaded and
        // not the original pick.
        assertArrayEquals(cropped.readBytes(), URL(stored.get("full_path").asString).readBytes())
        // a traveller's own photo shows its name and the remove menu
        val (detail, _) = detail(main, 0)
        assertEquals("Ann Traveller", title(detail))
        assertTrue(waitFor { detail.findViewById<View>(R.id.photoPageMenu)!!.isShown })
    }

    @Test
    fun anUploadThePortalRefusesShowsItsMessageAndLeavesTheGrid() {
        val main = traveller()
        photoPage(main, listOf(71, 72))
        val (request, crop) = pickAndCrop(main)
        // Removing the journey after the crop but before main gets the result makes the upload
        // fail at the portal.
        portal.removeJourney(101)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(crop).resultIntent)
        // the app's toasts (utilcode's ToastUtils) show their text in their own view
        assertTrue(waitFor { ShadowToast.getLatestToast()?.view?.let { view(it, "The journey could not be found.") } != null })
        // The grid keeps its two photos in their order; the failed upload adds nothing.
        assertEquals(listOf(71, 72), photos(main)!!.data.map { it.id })
    }

    @Test
    fun detailSwipesToTheNextAndBackAndTheBackButtonReturnsNothingRemoved() {
        val main = traveller()
        photoPage(main, listOf(71, 72))
        val (detail, request) = detail(main, 0)
        // The first photo's title is empty in this data.
        assertEquals("", title(detail))
        // a traveller may not remove another's photo
        assertFalse(detail.findViewById<View>(R.id.photoPageMenu)!!.isShown)
        swipe(detail, 300f, 50f)
        assertTrue(waitFor { title(detail) == "Carla Rossi" })
        // the last photo: a further swipe to the left stays on it
        swipe(detail, 300f, 50f)
        // Read at once, not awaited: swipe already waited, and the title must not have changed.
        assertEquals("Carla Rossi", title(detail))
        // A fling to the right, from 50 to 300, returns to the first photo.
        swipe(detail, 50f, 300f)
        assertTrue(waitFor { title(detail) == "" })
        tap(detail, R.id.photoPageBackButton)
        // Whatever result code the detail set on back goes to main for the original request; with
        // nothing removed both ids stay.
        shadowOf(main).receiveResult(request, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        waitFor(1) { false }
        assertEquals(listOf(71, 72), photos(main)!!.data.map { it.id })
    }

    @Test
    fun anAgentRemovesAPhotoWhichThePortalAndTheGridDrop() {
        // The agent first opens the journey from its list; the drag layout is the clickable part
        // of a journey row.
        val main = AppHost.agent() as MainActivity
        val journeys = main.findViewById<RecyclerView>(R.id.myJourney_rv)!!
        assertTrue(waitFor { row(journeys, "Tuscany Discovery") != null })
        row(journeys, "Tuscany Discovery")!!.findViewById<View>(R.id.myJourneyItem_dragLayout)!!.performClick()
        photoPage(main, listOf(71, 72))

        val (detail, request) = detail(main, 0)
        tap(detail, R.id.photoPageMenu)
        assertTrue(AppHost.dialogText().contains(detail.getString(R.string.upload_images_confirm_remove_image)))
        AppHost.dialogView(R.id.confirmLogout_tv_accept).performClick()
        // Only the second photo remains at the portal.
        assertTrue(waitFor { portal.gallery(101).map { it.get("id").asInt } == listOf(72) })
        // the detail goes on with the photo left
        assertTrue(waitFor { title(detail) == "Carla Rossi" })
        // the last photo removed, the detail no longer shows it
        tap(detail, R.id.photoPageMenu)
        AppHost.dialogView(R.id.confirmLogout_tv_accept).performClick()
        assertTrue(waitFor { portal.gallery(101).isEmpty() })
        // With the gallery empty, the title goes blank.
        assertTrue(waitFor { title(detail) == "" })
        tap(detail, R.id.photoPageBackButton)
        shadowOf(main).receiveResult(request, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        // Both removals reach the grid once the detail's result is back in main.
        assertTrue(waitFor { photos(main)!!.data.isEmpty() })
    }

    @Test
    fun aLongPressDownloadsThePhotoAndNotifies() {
        val main = traveller()
        photoPage(main, listOf(71, 72))
        val (detail, _) = detail(main, 0)
        // A long press on the photo opens the download confirmation.
        detail.findViewById<View>(R.id.mBigImage)!!.performLongClick()
        AppHost.dialogView(R.id.btnAccept).performClick()
        // The expected place under the downloads path; the file name matches the portal file
        // fetched below.
        val saved = File(PathUtils.getExternalDownloadsPath(), "APP-IT/gallery-ponte-vecchio.png")
        // A longer wait limit than elsewhere, as the file is fetched and written before the toast.
        assertTrue(waitFor(30) { ShadowToast.showedToast(detail.getString(R.string.download_foto_success)) })
        // The saved bytes equal what the portal serves for that file.
        assertArrayEquals(URL(portal.baseUrl() + "files/gallery-ponte-vecchio.png").readBytes(), saved.readBytes())
        // The notification is looked up by the id the app posts it under; its title must be the
        // success string.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(152)
        assertEquals(detail.getString(R.string.download_foto_success), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun uploadPreviewShowsTheChosenPhotoAndTheTraveller() {
        val main = traveller()
        photoPage(main, listOf(71, 72))
        val nav = main.findNavController(R.id.main_fragmentContainerView)
        // The journey comes from the current back stack entry's arguments under the photo page's
        // key, so the upload screen gets the same journey.
        val journey = nav.currentBackStackEntry!!.arguments!!.getSerializable("photoPage.journeyDetail") as JourneyResponse
        val chosen = jpeg(File(app.cacheDir, "chosen.jpg"))
        // Goes straight to the upload screen with the journey and a file Uri string, skipping the
        // picker and the crop.
        nav.navigate(R.id.uploadImagesFragment, UploadImagesFragment.withArguments(journey, Uri.fromFile(chosen).toString()))
        assertTrue(waitFor { "Ann Traveller" in screenText(main) })
        // The preview holds a drawable once the chosen file is decoded.
        assertTrue(waitFor { main.findViewById<ImageView>(R.id.uploadImagePreview)?.drawable != null })
    }

    @Test
    fun aContactsAvatarOpensFullScreen() {
        val main = traveller()
        openFromDrawer(main, "Contacts")
        // A lambda, so the list is looked up afresh on each call while the contacts screen is
        // still loading.
        val contacts = { main.findViewById<RecyclerView>(R.id.contact_rc)?.let { row(it, "Bert Janssens") } }
        assertTrue(waitFor { contacts() != null })
        contacts()!!.performClick()
        assertTrue(waitFor { main.findViewById<View>(R.id.journeyMemberDetail_img_avatar)?.isShown == true })
        tap(main, R.id.journeyMemberDetail_img_avatar)
        // The full-screen viewer's intent is taken from the started activities and the viewer
        // built with it.
        val viewer = Robolectric.buildActivity(FullImageViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val image = viewer.findViewById<BigImageView>(R.id.bigImage)!!
        // currentImageFile is set once BigImageView has the image as a file; its bytes are then
        // compared with the portal's file.
        assertTrue(waitFor { image.currentImageFile != null })
        assertArrayEquals(URL(portal.baseUrl() + "files/bert.png").readBytes(), image.currentImageFile.readBytes())
    }
}
