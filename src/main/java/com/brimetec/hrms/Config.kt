/*
 * Holds the portal address, preference keys and a check that a host or URL lies on the root domain
 * or a subdomain.
 */
package com.brimetec.hrms

import android.net.Uri

object Config {
    private const val ROOT_DOMAIN = "staffportal.example"

    const val BASE_URL = "https://hrms.staffportal.example"
    fun employeeUrl(companySlug: String): String = "$BASE_URL/$companySlug/employee"

    const val PREFS_NAME = "hrms_prefs"
    const val PREF_COMPANY = "company_slug"

    fun isInternalHost(host: String?): Boolean {
        val h = host?.lowercase() ?: return false
        // Case is ignored; the leading dot makes a.staffportal.example match but
        // notstaffportal.example fail.
        return h == ROOT_DOMAIN || h.endsWith(".$ROOT_DOMAIN")
    }

    fun isInternalUrl(url: String?): Boolean {
        if (url == null) return false
        val host = runCatching { Uri.parse(url).host }.getOrNull()
        return isInternalHost(host)
    }
}
