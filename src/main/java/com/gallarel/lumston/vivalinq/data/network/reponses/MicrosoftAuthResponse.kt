/*
 * Wraps a single non-null User entity as the whole response body.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

import com.gallarel.lumston.vivalinq.data.db.entities.User

data class MicrosoftAuthResponse(val user: User)
