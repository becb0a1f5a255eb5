/*
 * Launch screen that asks for a company slug, saves it in private preferences, hands its employee
 * URL to the web view screen, then closes itself. A saved slug skips the form unless the
 * pick-company extra is set, in which case the form opens prefilled.
 */
package com.brimetec.hrms

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.brimetec.hrms.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)

        val prefs = getSharedPreferences(Config.PREFS_NAME, MODE_PRIVATE)
        val saved = prefs.getString(Config.PREF_COMPANY, null)
        val pickRequested = intent.getBooleanExtra(EXTRA_PICK_COMPANY, false)

        // Returns before inflating, so binding stays uninitialised on this path and no listener
        // that calls submit is set.
        if (!saved.isNullOrBlank() && !pickRequested) {
            openWebView(saved)
            return
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (pickRequested && !saved.isNullOrBlank()) {
            binding.companyInput.setText(saved)
            binding.companyInput.setSelection(saved.length)
        }

        binding.continueButton.setOnClickListener { submit() }
        binding.companyInput.setOnEditorActionListener { _, _, _ ->
            submit(); true
        }
    }

    private fun submit() {
        // For example " Acme  Corp " becomes "acme-corp": trimmed, lowercased, each whitespace run
        // turned into one hyphen.
        val slug = binding.companyInput.text?.toString().orEmpty()
            .trim()
            .lowercase()
            .replace(Regex("\\s+"), "-")
        if (slug.isEmpty()) {
            binding.companyInputLayout.error = getString(R.string.company_error)
            return
        }
        binding.companyInputLayout.error = null
        getSharedPreferences(Config.PREFS_NAME, MODE_PRIVATE)
            .edit().putString(Config.PREF_COMPANY, slug).apply()
        openWebView(slug)
    }

    private fun openWebView(companySlug: String) {
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra("extra_url", Config.employeeUrl(companySlug))
        )
        // Finishing removes this screen from the back stack, so pressing back from the web view
        // does not return here.
        finish()
    }

    companion object {
        const val EXTRA_PICK_COMPANY = "extra_pick_company"
    }
}
