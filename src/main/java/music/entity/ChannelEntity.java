/*
 * Value type for a channel: a fixed id and a renamable name, with equality and hash computed over
 * both.
 */
package music.entity;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelEntity {
    public final long channelId;
    public String channelName;

    public ChannelEntity(long channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public String toString() {
        return "ChannelEntity(channelId=" + this.channelId + ", channelName=" + this.channelName + ')';
    }

    /**
     * Folds the 64-bit id into an int by xoring its halves, multiplies by 31, then adds the name's
     * hash; id 1 gives 31 plus that hash. Renaming changes the hash, so a channel held in a hash
     * set or used as a map key must not be renamed.
     */
    public int hashCode() {
        long id = this.channelId;
        return this.channelName.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelEntity)) {
            return false;
        }
        ChannelEntity other = (ChannelEntity) obj;
        if (this.channelId != other.channelId) {
            return false;
        }
        return Intrinsics.areEqual(this.channelName, other.channelName);
    }
}
