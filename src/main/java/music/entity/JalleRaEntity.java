/*
 * Value type placing a local music item in a channel, with its own entry id and a mutable sort
 * position. Equality and hash cover all four fields.
 */
package music.entity;

public final class JalleRaEntity {
    public final long channelId;
    public final long jalleRaId;
    public int jalleRaSortId;
    public final long localMusicId;

    public JalleRaEntity(long jalleRaId, long localMusicId, long channelId, int jalleRaSortId) {
        this.jalleRaId = jalleRaId;
        this.localMusicId = localMusicId;
        this.channelId = channelId;
        this.jalleRaSortId = jalleRaSortId;
    }

    public String toString() {
        return "JalleRaEntity(jalleRaId=" + this.jalleRaId + ", localMusicId=" + this.localMusicId + ", channelId=" + this.channelId + ", jalleRaSortId=" + this.jalleRaSortId + ')';
    }

    /**
     * Folds each long by xoring its halves and combines the fields with factor 31 in the order
     * entry id, music id, channel id, sort id. For example, entry 0, music 1, channel 2 and sort 0
     * gives ((0*31+1)*31+2)*31+0 = 1023.
     */
    public int hashCode() {
        long entryId = this.jalleRaId;
        int result = ((int) (entryId ^ (entryId >>> 32))) * 31;
        long musicId = this.localMusicId;
        long channel = this.channelId;
        return ((((result + ((int) (musicId ^ (musicId >>> 32)))) * 31) + ((int) (channel ^ (channel >>> 32)))) * 31) + this.jalleRaSortId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalleRaEntity)) {
            return false;
        }
        JalleRaEntity jalleRaEntity = (JalleRaEntity) obj;
        if (this.jalleRaId != jalleRaEntity.jalleRaId) {
            return false;
        }
        if (this.localMusicId != jalleRaEntity.localMusicId) {
            return false;
        }
        if (this.channelId != jalleRaEntity.channelId) {
            return false;
        }
        return this.jalleRaSortId == jalleRaEntity.jalleRaSortId;
    }

    /**
     * Short form that sets both the entry id and the sort position to 0.
     */
    public JalleRaEntity(long localMusicId, long channelId) {
        this(0, localMusicId, channelId, 0);
    }
}
