/*
 * Saves a Sign and reads one back by user through the sign DAO; getSign is declared non-null.
 */
package com.gallarel.lumston.vivalinq.data.repositories.local

import com.gallarel.lumston.vivalinq.data.db.AppDatabase
import com.gallarel.lumston.vivalinq.data.db.entities.Sign

class SignLRepository(val db: AppDatabase)  {

    suspend fun saveSign(sign: Sign){
        db.getSignDao().saveSign(sign);
    }

    suspend fun getSign(user: String): Sign{
        return db.getSignDao().getSign(user);
    }
}
