// Stand-in for the channel SDK's order entity, which is not rebuilt here.
package com.kutuuc.entity;

public class OrderInfo {
    private String goodsID;
    private String goodsName;
    private String goodsDesc;
    private String quantifier;
    private String extrasParams;
    private int count;
    private float amount;
    private float price;
    private String callbackUrl;
    private String cpOrderID;

    public void setGoodsID(String goodsID) { this.goodsID = goodsID; }

    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }

    public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }

    public void setQuantifier(String quantifier) { this.quantifier = quantifier; }

    public String getExtrasParams() { return extrasParams; }

    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }

    public void setCount(int count) { this.count = count; }

    public void setAmount(float amount) { this.amount = amount; }

    public void setPrice(float price) { this.price = price; }

    public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }

    public String getCpOrderID() { return cpOrderID; }

    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }

    @Override
    public String toString() {
        return "OrderInfo{goodsID=" + goodsID + ", goodsName=" + goodsName + ", goodsDesc=" + goodsDesc
                + ", quantifier=" + quantifier + ", count=" + count + ", amount=" + amount + ", price=" + price
                + ", extrasParams=" + extrasParams + ", callbackUrl=" + callbackUrl + ", cpOrderID=" + cpOrderID + "}";
    }
}
