/*
 * Captures IncidentsViewModelFactory as a generic supertype argument, so TT can read the full type
 * despite erasure.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.incident.IncidentsViewModelFactory
import org.kodein.di.TypeReference

class LinqAppKodein1SingletonRef92 : TypeReference<IncidentsViewModelFactory>()
