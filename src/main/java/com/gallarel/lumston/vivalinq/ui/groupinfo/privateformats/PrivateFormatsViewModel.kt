/*
 * Holds no state or behaviour; it only gives the screen a ViewModel type to request.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.privateformats

import androidx.lifecycle.ViewModel

class PrivateFormatsViewModel : ViewModel()
