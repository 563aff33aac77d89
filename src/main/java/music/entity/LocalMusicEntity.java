/*
 * Value type describing one local music file: its id, name, singer, path, size and duration. Name
 * and path can be reassigned, while the other fields are fixed. All six fields take part in
 * equality, hashing and the text form, so two entries match only when every field agrees.
 */
package music.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LocalMusicEntity {
    public final int localMusicDuration;
    public final long localMusicId;
    /**
     * Name and path are mutable yet hashed, so changing either on an entry stored in a hash set or
     * used as a map key leaves it under its old hash.
     */
    public String localMusicName;
    public String localMusicPath;
    public final String localMusicSinger;
    public final long localMusicSize;

    public LocalMusicEntity(long localMusicId, String localMusicName, String localMusicSinger, String localMusicPath, long localMusicSize, int localMusicDuration) {
        this.localMusicId = localMusicId;
        this.localMusicName = localMusicName;
        this.localMusicSinger = localMusicSinger;
        this.localMusicPath = localMusicPath;
        this.localMusicSize = localMusicSize;
        this.localMusicDuration = localMusicDuration;
    }

    public String toString() {
        return "LocalMusicEntity(localMusicId=" + this.localMusicId + ", localMusicName=" + this.localMusicName + ", localMusicSinger=" + this.localMusicSinger + ", localMusicPath=" + this.localMusicPath + ", localMusicSize=" + this.localMusicSize + ", localMusicDuration=" + this.localMusicDuration + ')';
    }

    public int hashCode() {
        // Null name, singer or path adds 0 through Objects.hashCode, so a null string does not
        // throw. For example, id 1 with every other field null or 0 gives 31^5 = 28629151.
        long id = this.localMusicId;
        // Hashes id, then name, singer and path as a data class does (factor 31), then size and
        // duration; folding each long keeps both halves in play.
        return ((((((int) (id ^ (id >>> 32))) * 31 + Objects.hashCode(this.localMusicName)) * 31 + Objects.hashCode(this.localMusicSinger)) * 31 + Objects.hashCode(this.localMusicPath)) * 31 + ((int) (this.localMusicSize ^ (this.localMusicSize >>> 32)))) * 31 + this.localMusicDuration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalMusicEntity)) {
            return false;
        }
        LocalMusicEntity localMusicEntity = (LocalMusicEntity) obj;
        if (this.localMusicId != localMusicEntity.localMusicId) {
            return false;
        }
        // Strings are compared with null-safe equality, so two null names count as equal.
        if (!Intrinsics.areEqual(this.localMusicName, localMusicEntity.localMusicName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localMusicSinger, localMusicEntity.localMusicSinger)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localMusicPath, localMusicEntity.localMusicPath)) {
            return false;
        }
        if (this.localMusicSize != localMusicEntity.localMusicSize) {
            return false;
        }
        return this.localMusicDuration == localMusicEntity.localMusicDuration;
    }
}
