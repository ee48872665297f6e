package com.gallarel.lumston.vivalinq.services

// A signed format needs no local work.
internal suspend fun formatSignedStep() {
}
