/*
 * Builds a NewDelayViewModelFactory for a Kodein binding that passes no argument. Five
 * dependencies are resolved, each by the type held in its own TypeReference subclass and with a
 * null tag. Four are local repositories and one is the remote DelayRepository. They are resolved
 * one after another and passed positionally to the factory constructor.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DelayLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository
import com.gallarel.lumston.vivalinq.ui.groupinfo.incidents.newdelay.NewDelayViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NewDelayViewModelFactoryProvider :
    (NoArgSimpleBindingKodein<Any>) -> NewDelayViewModelFactory {
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<Any>): NewDelayViewModelFactory {
        // The cast throws ClassCastException when the binding context lacks DKodeinAware, and then
        // none of the five lookups run.
        val aware = bindingKodein as DKodeinAware
        val delayLRepository: DelayLRepository =
            aware.dkodein.Instance(TT(NewDelayViewModelFactoryProviderDelayLRepositoryRef()), null)
        val incidentLRepository: IncidentLRepository =
            aware.dkodein.Instance(TT(NewDelayViewModelFactoryProviderIncidentLRepositoryRef()), null)
        val delayRepository: DelayRepository =
            aware.dkodein.Instance(TT(NewDelayViewModelFactoryProviderDelayRepositoryRef()), null)
        val messageRepository: MessageRepository =
            aware.dkodein.Instance(TT(NewDelayViewModelFactoryProviderMessageRepositoryRef()), null)
        val fileLRepository: FileLRepository =
            aware.dkodein.Instance(TT(NewDelayViewModelFactoryProviderFileLRepositoryRef()), null)
        // The argument order must match the constructor: delay local, incident local, delay
        // remote, message, then file local.
        return NewDelayViewModelFactory(delayLRepository, incidentLRepository, delayRepository, messageRepository, fileLRepository)
    }
}
