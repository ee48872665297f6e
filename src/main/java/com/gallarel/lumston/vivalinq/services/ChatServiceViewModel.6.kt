package com.gallarel.lumston.vivalinq.services

import com.gallarel.lumston.vivalinq.data.db.entities.Flight
import com.gallarel.lumston.vivalinq.data.db.entities.Format
import com.gallarel.lumston.vivalinq.data.db.entities.Passenger
import com.gallarel.lumston.vivalinq.data.db.entities.RoomStage
import com.gallarel.lumston.vivalinq.data.db.entities.Seat
import com.gallarel.lumston.vivalinq.data.network.reponses.UserData
import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomMemberRepository
import com.gallarel.lumston.vivalinq.data.repositories.local.RoomsLRepository

class ChatServiceViewModel{



    /**
     * A null list saves nothing, and every seat is tagged with the room code, even when that code
     * is null.
     */
    suspend fun saveSeatmanifest(roomCode: String?, seats: List<Seat>?) {
        if (seats == null) return
        for (item in seats) {
            item.room = roomCode
            localRooms.saveSeat(item)
        }
    }

    suspend fun savePassengers(passengers: Passenger?) {
        if (passengers == null) return
        localRooms.savePassengers(passengers)
    }

    suspend fun saveStages(stages: List<RoomStage>) {
        for (stage in stages) {
            val formats = stage.roomStageFormats
            if (formats != null) {
                for (format in formats) {
                    // Each format is stamped with its stage id and saved before the stage itself,
                    // so formats are already stored when the stage is.
                    format.stage = stage._id
                    saveFormat(format)
                }
            }
            processRepo.saveStage(stage)
        }
    }

    suspend fun saveFormat(format: Format) {
        val questions = format.questions
        if (questions != null) {
            for (question in questions) {
                // Question type keys are stored upper-cased, and a question with no page is placed
                // on page 1.
                question.typeKey = question.typeKey?.toUpperCase()
                question.formatIdUnique = format._id
                question.room = format.room
                if (question.page == null) question.page = 1
                processRepo.saveQuestion(question)
            }
        }
        processRepo.saveFormat(format)
    }

    suspend fun saveFlight(flight: Flight?) {
        localRooms.saveFlight(flight)
    }

    suspend fun saveRoomMembers(roomCode: String?, members: List<UserData>) {
        // Members without a user object are skipped, and the admin flag is copied onto the user
        // before saving.
        for (member in members) {
            member.user?.room = roomCode
            member.user?.admin = member.isAdmin
            member.user?.let { userRepo.saveMember(it) }
        }
    }

    private lateinit var localRooms :RoomsLRepository
    private lateinit var userRepo: RoomMemberRepository
    private lateinit var processRepo: ProcessLRepository
}
