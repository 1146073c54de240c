// Stand-in: com.motorola.otalib.main.checkUpdate.CheckRequestObj is the vendor OTA library's update-check request (the
// maker's, not served), sent to its service as JSON.
package com.motorola.otalib.main.checkUpdate;

import app.ota.OtaPathResolver;

public class CheckRequestObj {
    private int sourceVersion;
    private boolean prcDevice;
    private boolean productionDevice;
    private String triggeredBy;
    private String contextKey;
    private String accsSerialNumber;
    private String manufacturer;
    private String colorId;
    private String modelId;
    private String product;
    private String internalName;
    private boolean forceDownload;

    public int getSourceVersion() {
        return sourceVersion;
    }

    public void setSourceVersion(int sourceVersion) {
        this.sourceVersion = sourceVersion;
    }

    public void setPRCDevice(boolean prcDevice) {
        this.prcDevice = prcDevice;
    }

    public void setProductionDevice(boolean productionDevice) {
        this.productionDevice = productionDevice;
    }

    public void setTriggeredBy(OtaPathResolver.Trigger trigger) {
        this.triggeredBy = trigger.name();
    }

    public String getContextKey() {
        return contextKey;
    }

    public void setContextKey(String contextKey) {
        this.contextKey = contextKey;
    }

    public String getAccsSerialNumber() {
        return accsSerialNumber;
    }

    /** The library keeps an accessory's update by its serial number. */
    public String getPrimaryKey() {
        return accsSerialNumber;
    }

    public void setAccsSerialNumber(String accsSerialNumber) {
        this.accsSerialNumber = accsSerialNumber;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getInternalName() {
        return internalName;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public boolean isForceDownload() {
        return forceDownload;
    }

    public void setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
    }

    @Override
    public String toString() {
        return "CheckRequestObj(product=" + product + ", internalName=" + internalName + ", serial=" + accsSerialNumber
                + ", sourceVersion=" + sourceVersion + ", contextKey=" + contextKey + ")";
    }
}
