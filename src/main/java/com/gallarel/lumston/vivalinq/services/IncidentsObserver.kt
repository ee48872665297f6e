/*
 * Observes a nullable incident list and iterates it; a null list throws NullPointerException.
 */
package com.gallarel.lumston.vivalinq.services

import androidx.lifecycle.Observer

import com.gallarel.lumston.vivalinq.data.db.entities.Incident

internal object IncidentsObserver : Observer<List<Incident>?> {
    override fun onChanged(it: List<Incident>?) {
        it!!.forEach { incident ->
        }
    }

}
