/*
 * Type reference capturing RoomMemberRepository so that TT can build a Kodein token.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import org.kodein.di.TypeReference

class Kodein130RoomMemberRepositoryType : TypeReference<RoomMemberRepository>()
