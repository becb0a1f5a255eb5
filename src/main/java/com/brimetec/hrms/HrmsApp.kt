/*
 * Declares the application class, which adds nothing to the Android base.
 */
package com.brimetec.hrms

import android.app.Application

class HrmsApp : Application()
