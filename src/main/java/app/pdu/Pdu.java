/*
 * Models one protocol data unit as an immutable record and serializes it for sending. toBytes lays
 * out the feature id, the sub-feature id and a combined flags byte, then a two-byte big-endian
 * payload length, then the payload. toString turns the ids into names through the PduFeatures
 * tables and falls back to unknownWithValue for ids those tables lack.
 */
package app.pdu;

import app.util.ByteUtils;

import static app.common.StringUtils.unknownWithValue;

public final class Pdu {
    public final byte featureId;
    public final byte subFeatureId;
    /**
     * ackType, pduType and result are OR'd into one byte rather than shifted, so each must already
     * occupy its own bits: toString reads ackType as 0 or 128, pduType as 0, 32 or 64, and result
     * as 0 to 2.
     */
    public final int ackType;
    public final int pduType;
    public final int result;
    /**
     * Written as given rather than taken from payload.length; only its low 16 bits reach the wire.
     */
    public final int payloadLength;
    /**
     * May be null, in which case toBytes emits just the five header bytes.
     */
    public final byte[] payload;

    public Pdu(byte featureId, byte subFeatureId, int ackType, int pduType, int result, int payloadLength, byte[] payload) {
        this.featureId = featureId;
        this.subFeatureId = subFeatureId;
        this.ackType = ackType;
        this.pduType = pduType;
        this.result = result;
        this.payloadLength = payloadLength;
        this.payload = payload;
    }

    public final byte[] toBytes() {
        // Ack type, pdu type and result share a single byte.
        byte metaByte = (byte) (ackType | pduType | result);
        byte[] metaBytes = new byte[]{featureId, subFeatureId, metaByte};

        // Payload length as two big-endian bytes.
        byte[] payloadLengthBytes = new byte[2];
        for (int i = 0; i < payloadLengthBytes.length; i++) {
            // i = 0 gives shift 8 and i = 1 gives shift 0, so a length of 300 (0x012C) becomes
            // 0x01, 0x2C; any value above 65535 loses its higher bits.
            int offset = (payloadLengthBytes.length - (i + 1)) * 8;
            payloadLengthBytes[i] = (byte) ((payloadLength >> offset) & 0xff);
        }
        // The order of this array fixes the wire layout.
        byte[][] parts = new byte[][]{
                metaBytes,
                payloadLengthBytes,
                payload,
        };

        // Calculate the combined length of all parts.
        int totalLength = 0;
        for (byte[] part : parts) {
            // Skipping null keeps a missing payload from throwing here and in the copy loop below.
            if (part != null) {
                totalLength += part.length;
            }
        }

        // Create the bytes using the combined length.
        byte[] bytes = new byte[totalLength];
        int currentIndex = 0;
        for (byte[] part : parts) {
            if (part != null) {
                System.arraycopy(part, 0, bytes, currentIndex, part.length);
                currentIndex += part.length;
            }
        }

        return bytes;
    }

    @Override
    public String toString() {
        // The byte featureId is boxed to Byte, which matches the (byte) keys in featureNames; get
        // is called twice, once to test and once to read.
        String unknownString = "Unknown", sb = "pdu { " + "featureId:" + (PduFeatures.featureNames.get(featureId) != null ?
                PduFeatures.featureNames.get(featureId) : unknownWithValue(featureId, "unknown feature ")) +
                " subFeatureId:" + switch (featureId) {
            // The switch picks the sub-feature table whose feature has the same id in
            // featureNames; sub-feature ids only mean something within their feature, so the same
            // number names different commands in each case.
            case 0 -> PduFeatures.getSubFeatureName(PduFeatures.CommonFeature.subFeatureNames, subFeatureId);
            case 1 -> PduFeatures.getSubFeatureName(PduFeatures.ModeFeature.subFeatureNames, subFeatureId);
            case 2 -> PduFeatures.getSubFeatureName(PduFeatures.VolumeFeature.subFeatureNames, subFeatureId);
            case 3 -> PduFeatures.getSubFeatureName(PduFeatures.NotifyAdvFeature.subFeatureNames, subFeatureId);
            case 4 -> PduFeatures.getSubFeatureName(PduFeatures.PowerFeature.subFeatureNames, subFeatureId);
            case 5 -> PduFeatures.getSubFeatureName(PduFeatures.ResetFeature.subFeatureNames, subFeatureId);
            case 6 -> PduFeatures.getSubFeatureName(PduFeatures.LockFeature.subFeatureNames, subFeatureId);
            case 7 -> PduFeatures.getSubFeatureName(PduFeatures.OtaFeature.subFeatureNames, subFeatureId);
            case 8 -> PduFeatures.getSubFeatureName(PduFeatures.LogFeature.subFeatureNames, subFeatureId);
            case 9 -> PduFeatures.getSubFeatureName(PduFeatures.KeyEventFeature.subFeatureNames, subFeatureId);
            case 10 -> PduFeatures.getSubFeatureName(PduFeatures.UwbFeature.subFeatureNames, subFeatureId);
            case 11 -> PduFeatures.getSubFeatureName(PduFeatures.AccountKeyFeature.subFeatureNames, subFeatureId);
            // Feature ids outside 0 to 11, including bytes read as negative, land here.
            default -> unknownWithValue(subFeatureId, "unknown sub feature ");
        }
                + " ackType:" + ((ackType == 0) ? "NO_NEED_ACK" :
                (ackType == 128) ? "NEED_ACK" : unknownString)
                + " pduType:" + ((pduType == 0) ? "COMMAND" :
                (pduType == 32) ? "RESPONSE" :
                        (pduType == 64) ? "NOTIFICATION" : unknownString)
                + " result:" + switch (result) {
            case 0 -> "SUCCESS";
            case 1 -> "FEATURE_NOT_SUPPORT";
            case 2 -> "COMMAND_NOT_SUPPORT";
            default -> unknownString;
        }
                + " payloadLength:" + payloadLength
                + " payload:" + ByteUtils.bytesToHex(payload) + "}";
        return sb;
    }
}
