/*
 * Captures the remote MessageRepository type, spelled out in full so it is not confused with the
 * local one.
 */
package com.gallarel.lumston.vivalinq

import org.kodein.di.TypeReference

class RemoteMessageRepositoryTypeReference: TypeReference<com.gallarel.lumston.vivalinq.data.repositories.remote.MessageRepository>()
