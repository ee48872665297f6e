/*
 * Lets a component ask its host for permissions with a request code.
 */
package com.gallarel.lumston.vivalinq.ui.formats.components.location

interface UserRequestPermissionListener{
    fun onUserRequestsPermission(permissions: Array<String>, code: Int)
}
