/*
 * Checks the company picker under Robolectric. With no saved company it shows the form. A
 * submitted name is turned into a slug, stored in the preferences file named by Config, and passed
 * as a portal URL to WebViewActivity. A blank name only shows an error. Each test starts
 * MainActivity through start and reads what it launched from the shadow's queue of started
 * intents.
 */
package com.brimetec.hrms

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the same preferences file the app reads, opened in mode 0 (private), so tests can
     * seed or inspect the saved company.
     */
    private val prefs = app.getSharedPreferences(Config.PREFS_NAME, 0)

    // Starting an activity that the manifest does not declare then throws, as on a device.
    init {
        shadowOf(app).checkActivities(true)
    }

    /**
     * setup() runs the activity through create, start and resume, so its views exist and any
     * launch made while starting is already recorded; a null intent gives the default one.
     */
    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun assertOpensPortal(activity: MainActivity, slug: String) {
        // nextStartedActivity takes the oldest recorded launch off the queue, so each call sees a
        // different intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("https://hrms.staffportal.example/$slug/employee", started.getStringExtra("extra_url"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun launchShowsTheFormInHrmsApp() {
        // The manifest's launcher entry, as a device's home screen would start it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component?.className)
        val activity = start(launch)
        assertTrue(activity.application is HrmsApp)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.continueButton).visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun continueAndTheKeyboardActionSaveTheSlugAndOpenThePortal() {
        val submits = listOf<(MainActivity) -> Unit>(
            { it.requireViewById<View>(R.id.continueButton).performClick() },
            { it.requireViewById<EditText>(R.id.companyInput).onEditorAction(EditorInfo.IME_ACTION_GO) },
        )
        for (submit in submits) {
            // Prefs are cleared on each pass, because a slug saved by the first pass would make
            // start open the portal without showing the form.
            prefs.edit().clear().commit()
            val activity = start()
            // Expected result: the surrounding spaces are dropped, the inner double space becomes
            // one hyphen and letters are lowercased, giving acme-corp.
            activity.requireViewById<EditText>(R.id.companyInput).setText("  Acme  Corp ")
            submit(activity)
            assertEquals("acme-corp", prefs.getString(Config.PREF_COMPANY, null))
            assertOpensPortal(activity, "acme-corp")
        }
    }

    @Test
    fun aBlankNameShowsTheErrorAndGoesNowhere() {
        val activity = start()
        activity.requireViewById<EditText>(R.id.companyInput).setText("   ")
        activity.requireViewById<View>(R.id.continueButton).performClick()
        assertEquals(
            app.getString(R.string.company_error),
            activity.requireViewById<TextInputLayout>(R.id.companyInputLayout).error
        )
        assertFalse(prefs.contains(Config.PREF_COMPANY))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aSavedCompanyOpensThePortalWithoutTheForm() {
        prefs.edit().putString(Config.PREF_COMPANY, "acme").commit()
        val activity = start()
        // A null lookup shows the form's layout was never put on screen.
        assertNull(activity.findViewById(R.id.continueButton))
        assertOpensPortal(activity, "acme")
    }

    @Test
    fun everyCommittedIdNamesItsOwnResource() {
        for (type in R::class.java.declaredClasses) for (field in type.declaredFields) {
            val id = field.getInt(null)
            assertEquals(type.simpleName, app.resources.getResourceTypeName(id))
            // Resource names containing dots appear in R with underscores, so the entry name is
            // mapped the same way before comparing.
            assertEquals(field.name, app.resources.getResourceEntryName(id).replace('.', '_'))
        }
    }
}
