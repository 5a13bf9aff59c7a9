// Stand-in for the channel SDK's role entity, which is not rebuilt here.
package com.kutuuc.entity;

public class GameRoleInfo {
    private String gameBalance;
    private String gameRoleID;
    private String gameUserLevel;
    private String gameRoleName;
    private String partyName;
    private String gameRoleGender;
    private String gameRolePower;
    private String partyId;
    private String professionId;
    private String profession;
    private String partyRoleId;
    private String partyRoleName;
    private String friendlist;
    private String serverID;
    private String serverName;
    private String vipLevel;
    private String roleCreateTime;

    public void setGameBalance(String gameBalance) { this.gameBalance = gameBalance; }

    public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }

    public void setGameUserLevel(String gameUserLevel) { this.gameUserLevel = gameUserLevel; }

    public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }

    public void setPartyName(String partyName) { this.partyName = partyName; }

    public void setGameRoleGender(String gameRoleGender) { this.gameRoleGender = gameRoleGender; }

    public void setGameRolePower(String gameRolePower) { this.gameRolePower = gameRolePower; }

    public void setPartyId(String partyId) { this.partyId = partyId; }

    public void setProfessionId(String professionId) { this.professionId = professionId; }

    public void setProfession(String profession) { this.profession = profession; }

    public void setPartyRoleId(String partyRoleId) { this.partyRoleId = partyRoleId; }

    public void setPartyRoleName(String partyRoleName) { this.partyRoleName = partyRoleName; }

    public void setFriendlist(String friendlist) { this.friendlist = friendlist; }

    public void setServerID(String serverID) { this.serverID = serverID; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }

    public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }

    @Override
    public String toString() {
        return "GameRoleInfo{gameBalance=" + gameBalance
                + ", gameRoleID=" + gameRoleID
                + ", gameUserLevel=" + gameUserLevel
                + ", gameRoleName=" + gameRoleName
                + ", partyName=" + partyName
                + ", gameRoleGender=" + gameRoleGender
                + ", gameRolePower=" + gameRolePower
                + ", partyId=" + partyId
                + ", professionId=" + professionId
                + ", profession=" + profession
                + ", partyRoleId=" + partyRoleId
                + ", partyRoleName=" + partyRoleName
                + ", friendlist=" + friendlist
                + ", serverID=" + serverID
                + ", serverName=" + serverName
                + ", vipLevel=" + vipLevel
                + ", roleCreateTime=" + roleCreateTime + "}";
    }
}
