// Stand-in for Firebase Firestore (stubs/): the registries serve no Firestore client and its server
// can't be had here, so this is a small working document store that keeps its data in memory for
// the life of the process. Only the members the app calls exist. Results are real play-services
// Tasks, so listeners run on the main thread as with the real client.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseFirestore private constructor() {

    internal val documents = HashMap<String, MutableMap<String, Any?>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    /** Applies every write of the batch, or none when the function throws. */
    fun runBatch(batchFunction: WriteBatch.Function): Task<Void?> = complete {
        val batch = WriteBatch()
        batchFunction.apply(batch)
        synchronized(documents) { batch.writes.forEach { it() } }
        null
    }

    /**
     * Runs the function against the current data and then applies its updates together. When the
     * function (or an update of a missing document) throws, nothing is written and the exception
     * goes to the failure listeners.
     */
    fun <TResult> runTransaction(updateFunction: Transaction.Function<TResult>): Task<TResult> = complete {
        // Runs the function once, under a lock, while the real client may run it again when the
        // documents it read change meanwhile.
        synchronized(documents) {
            val transaction = Transaction()
            val result = updateFunction.apply(transaction)
            transaction.updates.forEach { (ref, _) -> ref.requireExisting() }
            transaction.updates.forEach { (ref, data) -> ref.merge(data) }
            result
        }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance

        /**
         * The task is already complete on return, whereas the real client's tasks finish later.
         */
        internal fun <T> complete(work: () -> T): Task<T> {
            val source = TaskCompletionSource<T>()
            try {
                source.setResult(work())
            } catch (e: Exception) {
                source.setException(e)
            }
            return source.task
        }
    }
}

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String
) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String
) {
    fun get(): Task<DocumentSnapshot> = FirebaseFirestore.complete { snapshot() }

    fun update(field: String, value: Any?): Task<Void?> = FirebaseFirestore.complete {
        synchronized(firestore.documents) {
            // A missing document fails with IllegalStateException here, while the real client
            // fails with a FirebaseFirestoreException of code NOT_FOUND.
            requireExisting()
            merge(mapOf(field to value))
        }
        null
    }

    internal fun snapshot(): DocumentSnapshot = synchronized(firestore.documents) {
        DocumentSnapshot(this, firestore.documents[path]?.let { HashMap(it) })
    }

    internal fun set(data: Map<String, Any?>) {
        firestore.documents[path] = HashMap(data)
    }

    internal fun merge(data: Map<String, Any?>) {
        firestore.documents.getValue(path).putAll(data)
    }

    internal fun requireExisting() {
        if (path !in firestore.documents) throw IllegalStateException("NOT_FOUND: No document to update: $path")
    }
}

class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    private val data: Map<String, Any?>?
) {
    fun exists(): Boolean = data != null

    fun getString(field: String): String? = data?.get(field) as String?

    fun getLong(field: String): Long? = (data?.get(field) as Number?)?.toLong()

    fun getBoolean(field: String): Boolean? = data?.get(field) as Boolean?
}

class WriteBatch internal constructor() {
    internal val writes = mutableListOf<() -> Unit>()

    /**
     * Only a Map is accepted here, while the real set() also takes a plain object and maps its
     * fields.
     */
    fun set(documentRef: DocumentReference, data: Any): WriteBatch {
        @Suppress("UNCHECKED_CAST")
        val copy = HashMap(data as Map<String, Any?>)
        writes.add { documentRef.set(copy) }
        return this
    }

    fun interface Function {
        fun apply(batch: WriteBatch)
    }
}

class Transaction internal constructor() {
    internal val updates = mutableListOf<Pair<DocumentReference, Map<String, Any?>>>()

    fun get(documentRef: DocumentReference): DocumentSnapshot = documentRef.snapshot()

    fun update(documentRef: DocumentReference, data: Map<String, Any?>): Transaction {
        updates.add(documentRef to HashMap(data))
        return this
    }

    fun interface Function<TResult> {
        fun apply(transaction: Transaction): TResult
    }
}
