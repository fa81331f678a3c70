<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<f:view>
<html>
<head><title>Usuário</title></head>
<body>
  <h:outputText value="Bem-vindo, #{sessionScope.email}!" />
</body>
</html>
</f:view>
