// Stand-in for the app's backend data (the real backend can't be had here): the seed of a run,
// made only through the Store's own calls; tests and the start command share it.
package stubs.backend

import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * Builds one fixed demo data set through Store calls: four users sharing PASSWORD, incident types,
 * delay codes, a flight room with its flight, an ops room and a one-to-one chat, messages, a
 * process template with a started process, a task, an incident, a delay, a document, flight
 * reports, a format, a survey and a diffusion, and returns the main records as Data. png and pdf
 * make small in-memory files for the attachments; pdf records each object's byte offset so that
 * its xref table points at the right places.
 */
object Seed {
    const val PASSWORD = "linq-2026"

    class Data(val users: Map<String, JsonObject>, val flightRoom: JsonObject, val opsRoom: JsonObject, val chat: JsonObject,
               val flight: JsonObject, val process: JsonObject, val document: JsonObject, val survey: JsonObject)

    fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    fun pdf(text: String): ByteArray {
        val stream = "BT /F1 18 Tf 40 760 Td ($text) Tj ET"
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val sb = StringBuilder("%PDF-1.4\n"); val offsets = ArrayList<Int>()
        objs.forEachIndexed { i, o -> offsets.add(sb.length); sb.append("${i + 1} 0 obj\n$o\nendobj\n") }
        val xref = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n"); offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
        sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun q(name: String, typeKey: String, vararg extra: Pair<String, Any?>) =
        obj("name" to name, "question" to name, "label" to name, "typeKey" to typeKey, "type" to typeKey, "isRequired" to false, *extra)

    fun run(st: Store): Data {
        st.addIcon("plane", "#1565C0"); st.addIcon("group", "#2E7D32")
        val ana = st.addUser("ana.lopez@linq.example", PASSWORD, "Ana", "López", "Supervisor", listOf("slir", "swab", "spdv"), appRooms = 15, admin = true)
        val luis = st.addUser("luis.perez@linq.example", PASSWORD, "Luis", "Pérez", "Agente", listOf("slir"), appRooms = 3)
        val marta = st.addUser("marta.ruiz@linq.example", PASSWORD, "Marta", "Ruiz", "Sobrecargo", tripulation = true)
        val jorge = st.addUser("jorge.diaz@linq.example", PASSWORD, "Jorge", "Díaz", modules = listOf("chat"))
        val (a, l, m) = listOf(ana, luis, marta).map { it.s("_id")!! }

        st.addIncidentType("INC-01", "Equipaje dañado"); st.addIncidentType("INC-02", "Pasajero indisciplinado")
        val code = st.addDelayCode("93", "Rotación de aeronave", "Operaciones", "Aeronave", 15)
        st.addDelayCode("11", "Documentación tardía", "Pasaje", "Pasajeros", 10)

        val flightRoom = st.addRoom("VB1234 MEX-CUN", a, listOf(l), description = "Operación del vuelo 1234")
        st.addMember(flightRoom.s("_id")!!, m, tripulationId = "T-$m")
        val flight = st.addFlight(flightRoom.s("_id")!!, 1234, "MEX", "CUN", "2026-12-17T14:00:00.000Z", "2026-12-17T16:10:00.000Z", "XA-VBA",
            seats = listOf("1A" to "ADT", "1B" to "ADT", "1C" to "CHD", "2A" to "ADT", "2B" to "INF", "2C" to "ADT"),
            passengers = mapOf("adtb" to 4, "chdb" to 1, "infb" to 1, "totalb" to 6, "expected" to 6, "totald" to 6))
        flight.addProperty("prevMatriculation", "XA-VBC"); flight.addProperty("prevCapacity", 186)
        val opsRoom = st.addRoom("Operaciones MEX", a, listOf(l), description = "Coordinación de plataforma")
        val chat = st.addRoom("", a, listOf(l), "ONE_TO_ONE")
        val fr = flightRoom.s("_id")!!

        st.addMessage(fr, a, "Buenos días, abordaje a las 13:20")
        st.addMessage(fr, l, "Enterado")
        st.addMessage(fr, l, "Foto de la puerta", st.addFile(fr, "puerta.png", "image/png", png(), l))
        st.addMessage(chat.s("_id")!!, l, "¿Tienes la carga final?")
        st.addMessage(opsRoom.s("_id")!!, a, "Cambio de posición: 12 a 15")

        st.addProcessTemplate("Turnaround", "Matrícula", listOf(
            "Llegada" to listOf("Checklist de llegada" to listOf(q("Observaciones", "TEXT"), q("Hora de calzos", "HOUR"), q("Fecha", "DATE"),
                q("Puertas abiertas", "CHECK"), q("Servicios", "MULTIPLE_OPTION", "answerSet" to listOf("Agua", "Limpieza", "Combustible"), "multipleAnswers" to true),
                q("Nivel de limpieza", "RANGE", "rangeSet" to listOf(obj("value" to "1", "text" to "Bajo"), obj("value" to "3", "text" to "Alto"))))),
            "Salida" to listOf("Cierre de vuelo" to listOf(q("Foto de bodega", "IMAGE"), q("Ubicación", "UBICATION"), q("Firma del capitán", "SIGN")))))
        val process = st.startProcess(fr, a, "Matrícula", flight.s("matriculation"))

        st.put("tasks", obj("room" to fr, "name" to "Revisar combustible", "taskDate" to "2026-12-17T13:00:00.000Z", "responsible" to l,
            "assignedTo" to l, "createdBy" to a, "done" to false)).also { t ->
            t.addProperty("message", st.addMessage(fr, a, "Revisar combustible", null, "TASK", obj("taskId" to t.s("_id"))).s("_id"))
        }
        st.put("incidents", obj("room" to fr, "comment" to "Maleta con rueda rota", "incidenceType" to st.all("incidentTypes").first().s("_id"),
            "incidence" to st.all("incidentTypes").first().s("_id"), "createdBy" to l, "done" to false))
        st.put("delays", obj("room" to fr, "comment" to "Llegada tardía del avión", "delayCode" to code.s("_id"), "time" to 15, "createdBy" to a))
        flight.addProperty("ETD_UTC", "2026-12-17T14:15:00.000Z"); flight.addProperty("ETA_UTC", "2026-12-17T16:25:00.000Z")

        val document = st.addDocument(fr, "Manifiesto", pdf("Manifiesto VB1234"), listOf(a, l), a)
        listOf("ofp", "lir", "wbs", "fp").forEach { st.addFlightReport(flight.s("_id")!!, it, 1, pdf("${it.uppercase()} VB1234")) }
        st.addPrivateFormat("Reporte de turno", listOf(q("Novedades", "TEXT"), q("Firma", "SIGN")), null)
        val survey = st.addSurvey("Encuesta de fatiga", "¿Cómo te sientes hoy?", listOf(
            q("Horas dormidas", "NUMBER"), q("Nivel de cansancio", "RANGE", "rangeSet" to listOf(obj("value" to "1", "text" to "Descansado"), obj("value" to "5", "text" to "Agotado")))))

        val d = st.put("diffusions", obj("name" to "Supervisores", "createdby" to a))
        listOf(fr, opsRoom.s("_id")).forEach { st.put("diffusionRooms", obj("diffusion" to d.s("_id"), "room" to it)) }
        st.put("joinRequests", obj("room" to opsRoom.s("_id"), "user" to jorge.s("_id")))

        return Data(mapOf("ana" to ana, "luis" to luis, "marta" to marta, "jorge" to jorge), flightRoom, opsRoom, chat, flight, process, document, survey)
    }
}
