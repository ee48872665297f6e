/*
 * Callbacks ParticipantsFragment gets for adding members and for the delete and make-admin
 * results.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.participants

interface ParticipantsListener{
    fun onAddMembers()
    fun onDeleteMember()
    fun onDeleteMemberFailure(message: String)
    fun onMakeAdmin()
    fun onMakeAdminFailure(message: String)
}
