<%-- The organisation picker: the session's organisation; choosing one calls the JavaScript function
     named by the CALL_BACK_FUNC parameter with the chosen id. --%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<select id="ORGANIZATION_LIST" class="adsdropDowngrayBtn" onchange="<c:out value="${param.CALL_BACK_FUNC}"/>(this.value)">
    <option value="<c:out value="${sessionScope.orgId}"/>" selected="selected"><c:out value="${sessionScope.orgId}"/></option>
</select>
