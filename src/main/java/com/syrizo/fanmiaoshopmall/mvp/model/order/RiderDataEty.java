/*
 * Holds one rider record decoded from JSON by Gson. Each private field is bound to a JSON key
 * through @SerializedName, and the nested static classes hold the nested JSON objects for auth
 * records, training, vehicles, personal details and the contract. Nothing is computed or checked.
 * Values enter through Gson reflection or the setters and leave unchanged through the getters. An
 * absent JSON key leaves object fields null, int fields 0 and boolean fields false. The outer
 * class and every nested class implement Serializable, so a whole instance can go through Java
 * object serialization as one graph.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson builds this class through its implicit no-arg constructor and then writes the fields by
 * reflection, without calling the setters. If only a constructor with parameters were added, Gson
 * would allocate the object without running any constructor, so field initializers would be
 * skipped. Java serialization of an instance needs every referenced object, including the runtime
 * list instances, to be serializable, or it throws NotSerializableException.
 */
public class RiderDataEty implements Serializable {

    @SerializedName("agentId")
    private String agentId;
    @SerializedName("agentName")
    private String agentName;
    @SerializedName("agentPhone")
    private String agentPhone;
    /**
     * appoBeginTime and appoEndTime are kept as raw strings. Nothing here parses them or checks
     * that the begin value comes before the end value, so any comparison first needs parsing in
     * the format the JSON uses.
     */
    @SerializedName("appoBeginTime")
    private String appoBeginTime;
    @SerializedName("appoEndTime")
    private String appoEndTime;
    /**
     * approveNum is a primitive int, so a missing key and a real zero both read as 0. The same
     * holds for onlineNum, rejectedNum, total, unauditedNum, unsignedNum and untrainedNum. A JSON
     * value that is not a whole number within int range makes Gson fail the whole parse rather
     * than just this field.
     */
    @SerializedName("approveNum")
    private int approveNum;
    /**
     * arId also appears in each nested class. Nothing in this class checks that those values agree
     * with this one.
     */
    @SerializedName("arId")
    private String arId;
    @SerializedName("areaAddress")
    private String areaAddress;
    /**
     * authRecord and authRecordVo carry nested objects with the same seven keys but different Java
     * types. Each is null when its key is absent or JSON null, so reading a nested field needs a
     * null check first.
     */
    @SerializedName("authRecord")
    private AuthRecordDTO authRecord;
    @SerializedName("authRecordVo")
    private AuthRecordVoDTO authRecordVo;
    /**
     * codeCity, codeDistrict, codeProvince and codeTown are independent strings. Setting one never
     * changes or validates another.
     */
    @SerializedName("codeCity")
    private String codeCity;
    @SerializedName("codeDistrict")
    private String codeDistrict;
    /**
     * With List<?> Gson has no element type to target, so each element becomes a generic value: a
     * JSON object becomes a map, a number becomes a Double, and strings, booleans and nested
     * arrays come through as their own kinds. Elements must be type-checked before any cast.
     */
    @SerializedName("codeDistrictList")
    private List<?> codeDistrictList;
    @SerializedName("codeName")
    private String codeName;
    @SerializedName("codeProvince")
    private String codeProvince;
    @SerializedName("codeTown")
    private String codeTown;
    /**
     * codeTownList follows the same untyped-element rule as codeDistrictList. It is null when the
     * key is missing.
     */
    @SerializedName("codeTownList")
    private List<?> codeTownList;
    /**
     * contractId is a primitive int, unlike the String ids used elsewhere, including
     * ContractInfoDTO.id. A missing key reads as 0, and comparing it with that String id needs a
     * conversion.
     */
    @SerializedName("contractId")
    private int contractId;
    /**
     * contractInfo is null unless the JSON carries a contractInfo object. Gson builds it as
     * ContractInfoDTO through that class's own annotations.
     */
    @SerializedName("contractInfo")
    private ContractInfoDTO contractInfo;
    /**
     * createTime and updateTime are raw strings. No parsing or ordering check happens in this
     * class.
     */
    @SerializedName("createTime")
    private String createTime;
    /**
     * curAuthStatus and curAuthStatusName arrive as separate strings. This class never derives one
     * from the other, so changing one through its setter leaves the other as it was.
     */
    @SerializedName("curAuthStatus")
    private String curAuthStatus;
    @SerializedName("curAuthStatusName")
    private String curAuthStatusName;
    @SerializedName("curAuthTime")
    private String curAuthTime;
    /**
     * curLongLat is one string holding whatever the JSON sent. Nothing here splits it into
     * separate coordinates or checks its form.
     */
    @SerializedName("curLongLat")
    private String curLongLat;
    /**
     * curVehicleCode and curVehicleId are stored apart from vehicleInfo and vehicleList. Nothing
     * here checks that they match an entry there.
     */
    @SerializedName("curVehicleCode")
    private String curVehicleCode;
    @SerializedName("curVehicleId")
    private String curVehicleId;
    /**
     * hasAppo, hasReal, hasSign and hasWork are primitive booleans. An absent key reads as false,
     * exactly like an explicit false.
     */
    @SerializedName("hasAppo")
    private boolean hasAppo;
    @SerializedName("hasReal")
    private boolean hasReal;
    @SerializedName("hasSign")
    private boolean hasSign;
    @SerializedName("hasWork")
    private boolean hasWork;
    /**
     * iconUrl, profilePic and profilePicUrl are separate strings. This class never chooses one
     * over another or fills one from another.
     */
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * numberplate here is independent of the numberplate fields in the vehicle classes. A setter
     * on one does not update the others.
     */
    @SerializedName("numberplate")
    private String numberplate;
    @SerializedName("onlineNum")
    private int onlineNum;
    @SerializedName("phone")
    private String phone;
    @SerializedName("professionType")
    private String professionType;
    @SerializedName("profilePic")
    private String profilePic;
    @SerializedName("profilePicUrl")
    private String profilePicUrl;
    @SerializedName("rejectedNum")
    private int rejectedNum;
    @SerializedName("residentialAddress")
    private String residentialAddress;
    @SerializedName("riderType")
    private String riderType;
    @SerializedName("riderTypeName")
    private String riderTypeName;
    @SerializedName("scUserId")
    private String scUserId;
    @SerializedName("serviceCode")
    private String serviceCode;
    /**
     * sex is a primitive boolean whose meaning for true and false comes from the JSON source. A
     * missing key reads as false and cannot be told apart from a sent false.
     */
    @SerializedName("sex")
    private boolean sex;
    @SerializedName("total")
    private int total;
    /**
     * trainRecord is null when the JSON has no trainRecord object, so its fields should be read
     * only after a null check.
     */
    @SerializedName("trainRecord")
    private TrainRecordDTO trainRecord;
    @SerializedName("unauditedNum")
    private int unauditedNum;
    @SerializedName("unsignedNum")
    private int unsignedNum;
    @SerializedName("untrainedNum")
    private int untrainedNum;
    @SerializedName("updateTime")
    private String updateTime;
    /**
     * userInfo is built as UserInfoDTO. It is null when the key is absent.
     */
    @SerializedName("userInfo")
    private UserInfoDTO userInfo;
    /**
     * vehicleInfo holds one vehicle. vehicleList is declared with the element type VehicleListDTO,
     * so Gson builds each element as that class instead of the generic maps produced for the
     * List<?> fields.
     */
    @SerializedName("vehicleInfo")
    private VehicleInfoDTO vehicleInfo;
    @SerializedName("vehicleList")
    private List<VehicleListDTO> vehicleList;
    /**
     * workStatus is a free string. No set of allowed values is enforced here.
     */
    @SerializedName("workStatus")
    private String workStatus;

    /**
     * Every getter and setter in this class only reads or assigns its field. None validates, trims
     * or copies, so a setter accepts null and overwrites whatever Gson stored.
     */
    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getAppoBeginTime() {
        return appoBeginTime;
    }

    public void setAppoBeginTime(String appoBeginTime) {
        this.appoBeginTime = appoBeginTime;
    }

    public String getAppoEndTime() {
        return appoEndTime;
    }

    public void setAppoEndTime(String appoEndTime) {
        this.appoEndTime = appoEndTime;
    }

    public int getApproveNum() {
        return approveNum;
    }

    public void setApproveNum(int approveNum) {
        this.approveNum = approveNum;
    }

    public String getArId() {
        return arId;
    }

    public void setArId(String arId) {
        this.arId = arId;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public AuthRecordDTO getAuthRecord() {
        return authRecord;
    }

    public void setAuthRecord(AuthRecordDTO authRecord) {
        this.authRecord = authRecord;
    }

    public AuthRecordVoDTO getAuthRecordVo() {
        return authRecordVo;
    }

    public void setAuthRecordVo(AuthRecordVoDTO authRecordVo) {
        this.authRecordVo = authRecordVo;
    }

    public String getCodeCity() {
        return codeCity;
    }

    public void setCodeCity(String codeCity) {
        this.codeCity = codeCity;
    }

    public String getCodeDistrict() {
        return codeDistrict;
    }

    public void setCodeDistrict(String codeDistrict) {
        this.codeDistrict = codeDistrict;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     * It returns null when the JSON lacked the key.
     */
    public List<?> getCodeDistrictList() {
        return codeDistrictList;
    }

    /**
     * Keeps the reference it receives. Later changes the caller makes to that list show up here,
     * and passing null clears the field.
     */
    public void setCodeDistrictList(List<?> codeDistrictList) {
        this.codeDistrictList = codeDistrictList;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCodeProvince() {
        return codeProvince;
    }

    public void setCodeProvince(String codeProvince) {
        this.codeProvince = codeProvince;
    }

    public String getCodeTown() {
        return codeTown;
    }

    public void setCodeTown(String codeTown) {
        this.codeTown = codeTown;
    }

    /**
     * Same rule as getCodeDistrictList: the live list or null, with elements of whatever generic
     * kind Gson produced.
     */
    public List<?> getCodeTownList() {
        return codeTownList;
    }

    public void setCodeTownList(List<?> codeTownList) {
        this.codeTownList = codeTownList;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public ContractInfoDTO getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(ContractInfoDTO contractInfo) {
        this.contractInfo = contractInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCurAuthStatus() {
        return curAuthStatus;
    }

    public void setCurAuthStatus(String curAuthStatus) {
        this.curAuthStatus = curAuthStatus;
    }

    public String getCurAuthStatusName() {
        return curAuthStatusName;
    }

    public void setCurAuthStatusName(String curAuthStatusName) {
        this.curAuthStatusName = curAuthStatusName;
    }

    public String getCurAuthTime() {
        return curAuthTime;
    }

    public void setCurAuthTime(String curAuthTime) {
        this.curAuthTime = curAuthTime;
    }

    public String getCurLongLat() {
        return curLongLat;
    }

    public void setCurLongLat(String curLongLat) {
        this.curLongLat = curLongLat;
    }

    public String getCurVehicleCode() {
        return curVehicleCode;
    }

    public void setCurVehicleCode(String curVehicleCode) {
        this.curVehicleCode = curVehicleCode;
    }

    public String getCurVehicleId() {
        return curVehicleId;
    }

    public void setCurVehicleId(String curVehicleId) {
        this.curVehicleId = curVehicleId;
    }

    /**
     * Uses the is-prefix accessor style for booleans. Gson reads and writes the field directly, so
     * accessor names have no effect on JSON keys.
     */
    public boolean isHasAppo() {
        return hasAppo;
    }

    public void setHasAppo(boolean hasAppo) {
        this.hasAppo = hasAppo;
    }

    public boolean isHasReal() {
        return hasReal;
    }

    public void setHasReal(boolean hasReal) {
        this.hasReal = hasReal;
    }

    public boolean isHasSign() {
        return hasSign;
    }

    public void setHasSign(boolean hasSign) {
        this.hasSign = hasSign;
    }

    public boolean isHasWork() {
        return hasWork;
    }

    public void setHasWork(boolean hasWork) {
        this.hasWork = hasWork;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumberplate() {
        return numberplate;
    }

    public void setNumberplate(String numberplate) {
        this.numberplate = numberplate;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfessionType() {
        return professionType;
    }

    public void setProfessionType(String professionType) {
        this.professionType = professionType;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public int getRejectedNum() {
        return rejectedNum;
    }

    public void setRejectedNum(int rejectedNum) {
        this.rejectedNum = rejectedNum;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public String getRiderType() {
        return riderType;
    }

    public void setRiderType(String riderType) {
        this.riderType = riderType;
    }

    public String getRiderTypeName() {
        return riderTypeName;
    }

    public void setRiderTypeName(String riderTypeName) {
        this.riderTypeName = riderTypeName;
    }

    public String getScUserId() {
        return scUserId;
    }

    public void setScUserId(String scUserId) {
        this.scUserId = scUserId;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * Returns false both for a sent false and for a missing key, because the field is a primitive
     * boolean.
     */
    public boolean isSex() {
        return sex;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    /**
     * total is read as received. Nothing here derives it from, or compares it with, the other
     * count fields.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public TrainRecordDTO getTrainRecord() {
        return trainRecord;
    }

    public void setTrainRecord(TrainRecordDTO trainRecord) {
        this.trainRecord = trainRecord;
    }

    public int getUnauditedNum() {
        return unauditedNum;
    }

    public void setUnauditedNum(int unauditedNum) {
        this.unauditedNum = unauditedNum;
    }

    public int getUnsignedNum() {
        return unsignedNum;
    }

    public void setUnsignedNum(int unsignedNum) {
        this.unsignedNum = unsignedNum;
    }

    public int getUntrainedNum() {
        return untrainedNum;
    }

    public void setUntrainedNum(int untrainedNum) {
        this.untrainedNum = untrainedNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    public VehicleInfoDTO getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(VehicleInfoDTO vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * Returns the live list, or null when the key was absent. Iterating it without a null check
     * throws NullPointerException.
     */
    public List<VehicleListDTO> getVehicleList() {
        return vehicleList;
    }

    /**
     * Stores the given list reference. Elements added later by the caller appear in this object
     * too.
     */
    public void setVehicleList(List<VehicleListDTO> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    /**
     * Maps the authRecordVo JSON object. It has the same keys as AuthRecordDTO but is a distinct
     * type, so a value of one cannot be assigned to a field of the other, and a key change in one
     * class leaves the other untouched.
     */
    public static class AuthRecordVoDTO implements Serializable {

        @SerializedName("arId")
        private String arId;
        @SerializedName("authContext")
        private String authContext;
        @SerializedName("authOperator")
        private String authOperator;
        /**
         * authStatus and authStatusDesc are separate strings. Neither is derived from the other
         * here.
         */
        @SerializedName("authStatus")
        private String authStatus;
        @SerializedName("authStatusDesc")
        private String authStatusDesc;
        /**
         * createTime is a raw string with no parsing.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private String id;

        public String getArId() {
            return arId;
        }

        public void setArId(String arId) {
            this.arId = arId;
        }

        public String getAuthContext() {
            return authContext;
        }

        public void setAuthContext(String authContext) {
            this.authContext = authContext;
        }

        public String getAuthOperator() {
            return authOperator;
        }

        public void setAuthOperator(String authOperator) {
            this.authOperator = authOperator;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public String getAuthStatusDesc() {
            return authStatusDesc;
        }

        public void setAuthStatusDesc(String authStatusDesc) {
            this.authStatusDesc = authStatusDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Maps the trainRecord JSON object. Every field is a String. Gson's String handling turns a
     * JSON number or boolean into its text, but a nested object or array at one of these keys
     * fails the parse.
     */
    public static class TrainRecordDTO implements Serializable {

        @SerializedName("arId")
        private String arId;
        /**
         * codes is kept as one string. Nothing here splits or parses it.
         */
        @SerializedName("codes")
        private String codes;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private String id;
        /**
         * operator, trainer and trainerPhone are independent strings stored as sent.
         */
        @SerializedName("operator")
        private String operator;
        @SerializedName("trainer")
        private String trainer;
        @SerializedName("trainerPhone")
        private String trainerPhone;
        /**
         * trainingResult is a free string. No allowed values are listed or checked here.
         */
        @SerializedName("trainingResult")
        private String trainingResult;
        /**
         * trainingTime is a raw string with no format check.
         */
        @SerializedName("trainingTime")
        private String trainingTime;

        public String getArId() {
            return arId;
        }

        public void setArId(String arId) {
            this.arId = arId;
        }

        public String getCodes() {
            return codes;
        }

        public void setCodes(String codes) {
            this.codes = codes;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getTrainer() {
            return trainer;
        }

        public void setTrainer(String trainer) {
            this.trainer = trainer;
        }

        public String getTrainerPhone() {
            return trainerPhone;
        }

        public void setTrainerPhone(String trainerPhone) {
            this.trainerPhone = trainerPhone;
        }

        public String getTrainingResult() {
            return trainingResult;
        }

        public void setTrainingResult(String trainingResult) {
            this.trainingResult = trainingResult;
        }

        public String getTrainingTime() {
            return trainingTime;
        }

        public void setTrainingTime(String trainingTime) {
            this.trainingTime = trainingTime;
        }
    }

    /**
     * Maps the vehicleInfo JSON object. Its fields and keys match VehicleListDTO one for one, but
     * turning one into the other means copying each field, because the classes are unrelated.
     */
    public static class VehicleInfoDTO implements Serializable {

        @SerializedName("arId")
        private String arId;
        /**
         * backPicture, frontPicture, groupPicture, sidePicture and icon are separate strings with
         * no link between them.
         */
        @SerializedName("backPicture")
        private String backPicture;
        @SerializedName("code")
        private String code;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("drivingLicense")
        private String drivingLicense;
        /**
         * enabled is a primitive boolean, so a missing key reads as false.
         */
        @SerializedName("enabled")
        private boolean enabled;
        @SerializedName("frontPicture")
        private String frontPicture;
        @SerializedName("groupPicture")
        private String groupPicture;
        @SerializedName("icon")
        private String icon;
        @SerializedName("id")
        private String id;
        /**
         * inspectionDate is a raw string that is never parsed here.
         */
        @SerializedName("inspectionDate")
        private String inspectionDate;
        /**
         * numberplate here is independent of the outer record's numberplate.
         */
        @SerializedName("numberplate")
        private String numberplate;
        @SerializedName("registerCertificate")
        private String registerCertificate;
        @SerializedName("sidePicture")
        private String sidePicture;
        @SerializedName("updateTime")
        private String updateTime;

        public String getArId() {
            return arId;
        }

        public void setArId(String arId) {
            this.arId = arId;
        }

        public String getBackPicture() {
            return backPicture;
        }

        public void setBackPicture(String backPicture) {
            this.backPicture = backPicture;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public void setDrivingLicense(String drivingLicense) {
            this.drivingLicense = drivingLicense;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getFrontPicture() {
            return frontPicture;
        }

        public void setFrontPicture(String frontPicture) {
            this.frontPicture = frontPicture;
        }

        public String getGroupPicture() {
            return groupPicture;
        }

        public void setGroupPicture(String groupPicture) {
            this.groupPicture = groupPicture;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInspectionDate() {
            return inspectionDate;
        }

        public void setInspectionDate(String inspectionDate) {
            this.inspectionDate = inspectionDate;
        }

        public String getNumberplate() {
            return numberplate;
        }

        public void setNumberplate(String numberplate) {
            this.numberplate = numberplate;
        }

        public String getRegisterCertificate() {
            return registerCertificate;
        }

        public void setRegisterCertificate(String registerCertificate) {
            this.registerCertificate = registerCertificate;
        }

        public String getSidePicture() {
            return sidePicture;
        }

        public void setSidePicture(String sidePicture) {
            this.sidePicture = sidePicture;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Element type for vehicleList. A change to a key here has to be repeated in VehicleInfoDTO if
     * both must keep reading the same JSON shape.
     */
    public static class VehicleListDTO implements Serializable {

        @SerializedName("arId")
        private String arId;
        @SerializedName("backPicture")
        private String backPicture;
        @SerializedName("code")
        private String code;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("drivingLicense")
        private String drivingLicense;
        /**
         * enabled defaults to false for each element whose JSON omits the key.
         */
        @SerializedName("enabled")
        private boolean enabled;
        @SerializedName("frontPicture")
        private String frontPicture;
        @SerializedName("groupPicture")
        private String groupPicture;
        @SerializedName("icon")
        private String icon;
        @SerializedName("id")
        private String id;
        @SerializedName("inspectionDate")
        private String inspectionDate;
        /**
         * Each element's numberplate is independent of the outer numberplate and of vehicleInfo.
         * Nothing here removes duplicate plates.
         */
        @SerializedName("numberplate")
        private String numberplate;
        @SerializedName("registerCertificate")
        private String registerCertificate;
        @SerializedName("sidePicture")
        private String sidePicture;
        @SerializedName("updateTime")
        private String updateTime;

        public String getArId() {
            return arId;
        }

        public void setArId(String arId) {
            this.arId = arId;
        }

        public String getBackPicture() {
            return backPicture;
        }

        public void setBackPicture(String backPicture) {
            this.backPicture = backPicture;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public void setDrivingLicense(String drivingLicense) {
            this.drivingLicense = drivingLicense;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public String getFrontPicture() {
            return frontPicture;
        }

        public void setFrontPicture(String frontPicture) {
            this.frontPicture = frontPicture;
        }

        public String getGroupPicture() {
            return groupPicture;
        }

        public void setGroupPicture(String groupPicture) {
            this.groupPicture = groupPicture;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInspectionDate() {
            return inspectionDate;
        }

        public void setInspectionDate(String inspectionDate) {
            this.inspectionDate = inspectionDate;
        }

        public String getNumberplate() {
            return numberplate;
        }

        public void setNumberplate(String numberplate) {
            this.numberplate = numberplate;
        }

        public String getRegisterCertificate() {
            return registerCertificate;
        }

        public void setRegisterCertificate(String registerCertificate) {
            this.registerCertificate = registerCertificate;
        }

        public String getSidePicture() {
            return sidePicture;
        }

        public void setSidePicture(String sidePicture) {
            this.sidePicture = sidePicture;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Maps the userInfo JSON object. It holds two address sets, the cur-prefixed fields and the
     * id-prefixed fields, that sit side by side without being linked.
     */
    public static class UserInfoDTO implements Serializable {

        @SerializedName("authTime")
        private String authTime;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("culturalLevel")
        private String culturalLevel;
        /**
         * curAreaAddress, curCodeCity, curCodeDistrict, curCodeProvince and curDetailsAddress make
         * up the cur address set. No field here is assembled from the others.
         */
        @SerializedName("curAreaAddress")
        private String curAreaAddress;
        @SerializedName("curCodeCity")
        private String curCodeCity;
        @SerializedName("curCodeDistrict")
        private String curCodeDistrict;
        @SerializedName("curCodeProvince")
        private String curCodeProvince;
        @SerializedName("curDetailsAddress")
        private String curDetailsAddress;
        /**
         * The key is curLatLong, while the outer class uses curLongLat. Each field must keep its
         * own exact annotation string for Gson to fill it.
         */
        @SerializedName("curLatLong")
        private String curLatLong;
        @SerializedName("facePhoto")
        private String facePhoto;
        /**
         * hasAuth is a primitive boolean. A missing key and a sent false both read as false.
         */
        @SerializedName("hasAuth")
        private boolean hasAuth;
        @SerializedName("id")
        private String id;
        /**
         * idAreaAddress, idCodeCity, idCodeDistrict, idCodeProvince and idDetailsAddress make up
         * the second address set. Nothing copies values between it and the cur set.
         */
        @SerializedName("idAreaAddress")
        private String idAreaAddress;
        /**
         * idCard, idCardBack and idCardFront are separate strings kept exactly as received.
         */
        @SerializedName("idCard")
        private String idCard;
        @SerializedName("idCardBack")
        private String idCardBack;
        @SerializedName("idCardFront")
        private String idCardFront;
        @SerializedName("idCodeCity")
        private String idCodeCity;
        @SerializedName("idCodeDistrict")
        private String idCodeDistrict;
        @SerializedName("idCodeProvince")
        private String idCodeProvince;
        @SerializedName("idDetailsAddress")
        private String idDetailsAddress;
        @SerializedName("nation")
        private String nation;
        @SerializedName("realName")
        private String realName;
        /**
         * This sex is independent of the outer class's sex field. Setting one does not change the
         * other.
         */
        @SerializedName("sex")
        private boolean sex;
        @SerializedName("updateTime")
        private String updateTime;
        /**
         * validBeginTime and validEndTime are raw strings. Nothing here checks their order or
         * compares them with the current time.
         */
        @SerializedName("validBeginTime")
        private String validBeginTime;
        @SerializedName("validEndTime")
        private String validEndTime;

        public String getAuthTime() {
            return authTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCulturalLevel() {
            return culturalLevel;
        }

        public void setCulturalLevel(String culturalLevel) {
            this.culturalLevel = culturalLevel;
        }

        public String getCurAreaAddress() {
            return curAreaAddress;
        }

        public void setCurAreaAddress(String curAreaAddress) {
            this.curAreaAddress = curAreaAddress;
        }

        public String getCurCodeCity() {
            return curCodeCity;
        }

        public void setCurCodeCity(String curCodeCity) {
            this.curCodeCity = curCodeCity;
        }

        public String getCurCodeDistrict() {
            return curCodeDistrict;
        }

        public void setCurCodeDistrict(String curCodeDistrict) {
            this.curCodeDistrict = curCodeDistrict;
        }

        public String getCurCodeProvince() {
            return curCodeProvince;
        }

        public void setCurCodeProvince(String curCodeProvince) {
            this.curCodeProvince = curCodeProvince;
        }

        public String getCurDetailsAddress() {
            return curDetailsAddress;
        }

        public void setCurDetailsAddress(String curDetailsAddress) {
            this.curDetailsAddress = curDetailsAddress;
        }

        public String getCurLatLong() {
            return curLatLong;
        }

        public void setCurLatLong(String curLatLong) {
            this.curLatLong = curLatLong;
        }

        public String getFacePhoto() {
            return facePhoto;
        }

        public void setFacePhoto(String facePhoto) {
            this.facePhoto = facePhoto;
        }

        public boolean isHasAuth() {
            return hasAuth;
        }

        public void setHasAuth(boolean hasAuth) {
            this.hasAuth = hasAuth;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdAreaAddress() {
            return idAreaAddress;
        }

        public void setIdAreaAddress(String idAreaAddress) {
            this.idAreaAddress = idAreaAddress;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getIdCodeCity() {
            return idCodeCity;
        }

        public void setIdCodeCity(String idCodeCity) {
            this.idCodeCity = idCodeCity;
        }

        public String getIdCodeDistrict() {
            return idCodeDistrict;
        }

        public void setIdCodeDistrict(String idCodeDistrict) {
            this.idCodeDistrict = idCodeDistrict;
        }

        public String getIdCodeProvince() {
            return idCodeProvince;
        }

        public void setIdCodeProvince(String idCodeProvince) {
            this.idCodeProvince = idCodeProvince;
        }

        public String getIdDetailsAddress() {
            return idDetailsAddress;
        }

        public void setIdDetailsAddress(String idDetailsAddress) {
            this.idDetailsAddress = idDetailsAddress;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public boolean isSex() {
            return sex;
        }

        public void setSex(boolean sex) {
            this.sex = sex;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getValidBeginTime() {
            return validBeginTime;
        }

        public void setValidBeginTime(String validBeginTime) {
            this.validBeginTime = validBeginTime;
        }

        public String getValidEndTime() {
            return validEndTime;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }
    }

    /**
     * Maps the contractInfo JSON object. Its id is a String, while the outer contractId is an int,
     * so matching the two needs an explicit conversion.
     */
    public static class ContractInfoDTO implements Serializable {

        @SerializedName("arId")
        private String arId;
        /**
         * contractFile is stored as a plain string. Nothing here reads or resolves what it points
         * to.
         */
        @SerializedName("contractFile")
        private String contractFile;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private String id;
        /**
         * signTime is a raw string. A null value may simply mean the key was absent.
         */
        @SerializedName("signTime")
        private String signTime;
        /**
         * tempId is independent of id and of the outer contractId.
         */
        @SerializedName("tempId")
        private String tempId;
        @SerializedName("updateTime")
        private String updateTime;

        public String getArId() {
            return arId;
        }

        public void setArId(String arId) {
            this.arId = arId;
        }

        public String getContractFile() {
            return contractFile;
        }

        public void setContractFile(String contractFile) {
            this.contractFile = contractFile;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getTempId() {
            return tempId;
        }

        public void setTempId(String tempId) {
            this.tempId = tempId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Maps the authRecord JSON object. Its keys match AuthRecordVoDTO, but the two classes share
     * no supertype beyond Object and Serializable.
     */
    public static class AuthRecordDTO implements Serializable {

        @SerializedName("arId")
        private String arId;
        @SerializedName("authContext")
        private String authContext;
        @SerializedName("authOperator")
        private String authOperator;
        /**
         * authStatus is a free string. The readable text, if sent, is in authStatusDesc, and
         * neither is derived from the other.
         */
        @SerializedName("authStatus")
        private String authStatus;
        @SerializedName("authStatusDesc")
        private String authStatusDesc;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private String id;

        public String getArId() {
            return arId;
        }

        public void setArId(String arId) {
            this.arId = arId;
        }

        public String getAuthContext() {
            return authContext;
        }

        public void setAuthContext(String authContext) {
            this.authContext = authContext;
        }

        public String getAuthOperator() {
            return authOperator;
        }

        public void setAuthOperator(String authOperator) {
            this.authOperator = authOperator;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public String getAuthStatusDesc() {
            return authStatusDesc;
        }

        public void setAuthStatusDesc(String authStatusDesc) {
            this.authStatusDesc = authStatusDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the record's own id. It is null when the key is absent, because the field is an
         * object type.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
